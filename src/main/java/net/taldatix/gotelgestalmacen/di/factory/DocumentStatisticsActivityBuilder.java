/*
 * Declares a Dagger AndroidInjector factory type for DocumentStatisticsActivity, adding no members
 * of its own, only inherited create.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;

public interface DocumentStatisticsActivityBuilder extends AndroidInjector.Factory<DocumentStatisticsActivity> {

}
