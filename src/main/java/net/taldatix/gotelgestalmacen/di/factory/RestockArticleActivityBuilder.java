/*
 * Declares a Dagger AndroidInjector factory type for RestockArticleActivity, adding no members of
 * its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

public interface RestockArticleActivityBuilder extends AndroidInjector.Factory<RestockArticleActivity> {

}
