/*
 * Provider whose get() builds a new BatchSubcomponentBuilder on every call, each one passed the
 * shared DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.BatchSubcomponent;

class BatchSubcomponentProvider implements Provider<BatchSubcomponent> {
    final DaggerAppComponent component;

    BatchSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public BatchSubcomponent get() {
        // No caching: every call allocates a new builder.
        return new BatchSubcomponentBuilder(component);
    }
}
