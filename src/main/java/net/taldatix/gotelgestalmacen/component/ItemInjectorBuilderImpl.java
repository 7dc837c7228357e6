/*
 * Factory that, for a given FilterModel, returns a LocationInjector bound to this factory's
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import app.filters.edit.FilterModel;
import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.ItemInjectorBuilder;
import net.taldatix.gotelgestalmacen.di.factory.ItemSubcomponentFactory;

final class ItemInjectorBuilderImpl implements ItemInjectorBuilder {
    final DaggerAppComponent component;

    ItemInjectorBuilderImpl(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ItemSubcomponentFactory create(FilterModel instance) {
        // A null model throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new LocationInjector(component, instance);
    }
}
