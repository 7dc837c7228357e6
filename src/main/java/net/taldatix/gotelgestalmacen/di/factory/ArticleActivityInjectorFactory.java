package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.detail.ArticleActivity;

/**
 * Configura las dependencias de la vista {@link ArticleActivity}
 */
public interface ArticleActivityInjectorFactory extends AndroidInjector.Factory<ArticleActivity> {
}
