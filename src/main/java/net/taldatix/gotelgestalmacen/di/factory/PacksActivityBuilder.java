/*
 * Declares a Dagger AndroidInjector factory type for PacksActivity, with no members.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.pack.list.PacksActivity;

public interface PacksActivityBuilder extends AndroidInjector.Factory<PacksActivity> {
}
