package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link SerialNumbersActivity}
 */
public interface SerialNumbersActivitySubcomponentBuilder extends AndroidInjector<SerialNumbersActivity> {
}
