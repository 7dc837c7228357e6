/*
 * Declares a Dagger AndroidInjector factory type for PackActivity, with no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.pack.detail.PackActivity;

public interface PackActivityBuilder extends AndroidInjector.Factory<PackActivity> {
}
