/*
 * Injector that performs member injection into an ArticlesActivity, declaring nothing beyond
 * AndroidInjector.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.list.ArticlesActivity;

public interface ArticlesActivitySubcomponentBuilder extends AndroidInjector<ArticlesActivity> {
}
