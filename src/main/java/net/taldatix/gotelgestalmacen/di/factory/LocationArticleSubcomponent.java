/*
 * Declares an AndroidInjector for LocationArticleActivity with no members of its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import net.taldatix.core.view.module.article.location.LocationArticleActivity;

public interface LocationArticleSubcomponent extends dagger.android.AndroidInjector<LocationArticleActivity> {}
