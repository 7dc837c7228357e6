/*
 * Declares a Dagger AndroidInjector factory type for SerialNumberActivity, adding no members of
 * its own.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;

public interface SerialNumberActivityBuilder extends AndroidInjector.Factory<SerialNumberActivity> {

}
