/*
 * Factory that creates an AndroidInjector for a given LocationArticleActivity instance, adding no
 * members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.article.location.LocationArticleActivity;

public interface LocationArticleSubcomponentFactory extends AndroidInjector.Factory<LocationArticleActivity> {
}
