package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.c_2;

import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;

/**
 * Dagger component para recibir las dependencias de la vista {@link SerialNumberActivity}
 */
public interface SerialNumberActivitySubcomponentBuilder extends c_2<SerialNumberActivity> {
}
