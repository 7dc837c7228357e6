/*
 * Provider that satisfies OptionalTargetActivityBuilder requests by creating a new
 * FragmentSubcomponentBuilderImpl bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.OptionalTargetActivityBuilder;

class OptionalTargetActivityBuilderProvider implements Provider<OptionalTargetActivityBuilder> {
    final DaggerAppComponent component;

    OptionalTargetActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public OptionalTargetActivityBuilder get() {
        // A fresh builder is returned on each call, with nothing cached.
        return new FragmentSubcomponentBuilderImpl(component);
    }
}
