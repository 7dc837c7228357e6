/*
 * Supplies a new HomeSubcomponentBuilder on every get() call, each wrapping the one
 * DaggerAppComponent given at construction, so the builders share that component's bindings.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.di.factory.HomeFragmentSubcomponentFactory;

class SearchSubcomponentBuilderProvider implements Provider<HomeFragmentSubcomponentFactory> {
    final DaggerAppComponent component;

    SearchSubcomponentBuilderProvider(DaggerAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public HomeFragmentSubcomponentFactory get() {
        return new HomeSubcomponentBuilder(this.component);
    }
}
