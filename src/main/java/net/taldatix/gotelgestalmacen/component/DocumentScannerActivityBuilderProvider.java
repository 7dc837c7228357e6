/*
 * Provider that satisfies DocumentScannerActivityBuilder requests by creating a new
 * DocumentScannerSubcomponentBuilder bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.DocumentScannerActivityBuilder;

class DocumentScannerActivityBuilderProvider implements Provider<DocumentScannerActivityBuilder> {
    final DaggerAppComponent component;

    DocumentScannerActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public DocumentScannerActivityBuilder get() {
        // A fresh builder is returned on each call.
        return new DocumentScannerSubcomponentBuilder(component);
    }
}
