package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import app.filters.edit.FilterModel;

/**
 * Configura las dependencias de la vista {@link FilterModel}
 */
public interface ItemInjectorBuilder extends AndroidInjector.Factory<FilterModel> {
}
