/*
 * Declares an AndroidInjector for OpenArticleActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.article.open.OpenArticleActivity;

public interface OpenArticleSubcomponentFactory extends dagger.android.AndroidInjector<OpenArticleActivity> {}
