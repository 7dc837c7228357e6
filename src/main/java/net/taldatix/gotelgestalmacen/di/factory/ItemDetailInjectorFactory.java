package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import app.filters.edit.FiltersFragment;

/**
 * Configura las dependencias de la vista {@link ItemDetailFragment}
 */
public interface ItemDetailInjectorFactory extends AndroidInjector.Factory<FiltersFragment> {
}
