package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link SerialNumberActivity}
 */
public interface SerialNumberActivitySubcomponentBuilder extends AndroidInjector<SerialNumberActivity> {
}
