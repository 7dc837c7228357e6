/*
 * Provider that satisfies OpenDocumentSubcomponent requests by creating a new
 * OpenDocumentSubcomponentBuilder bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.OpenDocumentSubcomponent;

class OpenDocumentSubcomponentBuilderProvider implements Provider<OpenDocumentSubcomponent> {
    final DaggerAppComponent component;

    OpenDocumentSubcomponentBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public OpenDocumentSubcomponent get() {
        // A fresh builder is returned on each call.
        return new OpenDocumentSubcomponentBuilder(component);
    }
}
