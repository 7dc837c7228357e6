/*
 * Factory that creates an AndroidInjector for a given ArticlesActivity instance, adding no
 * members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.list.ArticlesActivity;

public interface ArticlesActivitySubcomponentFactory extends AndroidInjector.Factory<ArticlesActivity> {
}
