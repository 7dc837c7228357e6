/*
 * Provider that satisfies DocumentsActivityBuilder requests by creating a new
 * DocumentsSubcomponentBuilderImpl bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.DocumentsActivityBuilder;

class DocumentsActivityBuilderProvider implements Provider<DocumentsActivityBuilder> {
    final DaggerAppComponent component;

    DocumentsActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public DocumentsActivityBuilder get() {
        // A fresh builder is returned on each call.
        return new DocumentsSubcomponentBuilderImpl(component);
    }
}
