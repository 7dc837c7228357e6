package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;

/**
 * Configura las dependencias de la vista {@link SerialNumbersActivity}
 */
public interface SerialNumbersActivityInjectorFactory extends AndroidInjector.Factory<SerialNumbersActivity> {
}
