package net.taldatix.gotelgestalmacen.di.factory;

import dagger.android.AndroidInjector;

import app.filters.edit.FiltersFragment;

/**
 * Dagger component para recibir las dependencias de la vista {@link ItemDetailFragment}
 */
public interface ItemDetailSubcomponentBuilder extends AndroidInjector<FiltersFragment> {
}
