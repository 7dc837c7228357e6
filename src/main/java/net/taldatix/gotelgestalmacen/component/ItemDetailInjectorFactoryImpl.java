/*
 * Factory that, for a given FiltersFragment, returns an ArticleTypeInjector bound to this
 * factory's DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import app.filters.edit.FiltersFragment;
import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.ItemDetailInjectorFactory;
import net.taldatix.gotelgestalmacen.di.factory.ItemDetailSubcomponentBuilder;

final class ItemDetailInjectorFactoryImpl implements ItemDetailInjectorFactory {
    final DaggerAppComponent component;

    ItemDetailInjectorFactoryImpl(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ItemDetailSubcomponentBuilder create(FiltersFragment instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new ArticleTypeInjector(component, instance);
    }
}
