/*
 * Provider that satisfies ServeDocumentInjectorFactory requests by creating a new
 * ServeDocumentInjectorFactoryImpl bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.ServeDocumentInjectorFactory;

class ServeDocumentBuilderProvider implements Provider<ServeDocumentInjectorFactory> {
    final DaggerAppComponent component;

    ServeDocumentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public ServeDocumentInjectorFactory get() {
        // A fresh factory is returned on each call.
        return new ServeDocumentInjectorFactoryImpl(component);
    }
}
