/*
 * Provider that satisfies DocumentLineActivityBuilder requests by creating a new
 * DocumentLineSubcomponentBuilder bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.DocumentLineActivityBuilder;

class DocumentLineActivityBuilderProvider implements Provider<DocumentLineActivityBuilder> {
    final DaggerAppComponent component;

    DocumentLineActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public DocumentLineActivityBuilder get() {
        // A fresh builder is returned on each call.
        return new DocumentLineSubcomponentBuilder(component);
    }
}
