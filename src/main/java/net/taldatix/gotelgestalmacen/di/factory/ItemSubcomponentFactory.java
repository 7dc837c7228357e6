package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import app.filters.edit.FilterModel;

/**
 * Dagger component para recibir las dependencias de la vista {@link FilterModel}
 */
public interface ItemSubcomponentFactory extends AndroidInjector<FilterModel> {
}
