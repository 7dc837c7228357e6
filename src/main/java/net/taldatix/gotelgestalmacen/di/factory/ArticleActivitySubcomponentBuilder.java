package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.detail.ArticleActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link ArticleActivity}
 */
public interface ArticleActivitySubcomponentBuilder extends AndroidInjector<ArticleActivity> {
}
