/*
 * Factory that wraps a ServeDocumentActivity in a ServeDocumentInjector sharing this factory's
 * DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.gotelgestalmacen.di.factory.ServeDocumentInjectorFactory;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;

final class ServeDocumentInjectorFactoryImpl implements ServeDocumentInjectorFactory {
    final DaggerAppComponent component;

    ServeDocumentInjectorFactoryImpl(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public net.taldatix.gotelgestalmacen.di.factory.ServeDocumentSubcomponentBuilder create(ServeDocumentActivity instance) {
        // A null activity throws NullPointerException here, so no injector is created for null.
        Preconditions.checkNotNull(instance);
        return new ServeDocumentInjector(component, instance);
    }
}
