/*
 * Factory that wraps a HomeFragment in a HomeInjector bound to the same component as this factory.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.menu.fragment.home.HomeFragment;
import net.taldatix.gotelgestalmacen.di.factory.HomeFragmentSubcomponentBuilder;
import net.taldatix.gotelgestalmacen.di.factory.HomeFragmentSubcomponentFactory;

final class HomeSubcomponentBuilder implements HomeFragmentSubcomponentFactory {
    final DaggerAppComponent component;

    HomeSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public HomeFragmentSubcomponentBuilder create(HomeFragment instance) {
        // A null fragment throws NullPointerException here, before any injector exists.
        Preconditions.checkNotNull(instance);
        return new HomeInjector(component, instance);
    }
}
