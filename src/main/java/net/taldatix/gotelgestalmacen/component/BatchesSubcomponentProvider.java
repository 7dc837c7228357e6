/*
 * Provider whose get() builds a new BatchesSubcomponentBuilder on every call, each one passed the
 * shared DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.BatchesSubcomponent;

class BatchesSubcomponentProvider implements Provider<BatchesSubcomponent> {
    final DaggerAppComponent component;

    BatchesSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public BatchesSubcomponent get() {
        // No caching: every call allocates a new builder.
        return new BatchesSubcomponentBuilder(component);
    }
}
