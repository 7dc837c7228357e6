package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import net.taldatix.core.view.module.article.detail.ArticleActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link ArticleActivity}
 */
public interface ArticleActivitySubcomponentBuilder extends c_2<ArticleActivity> {
}
