/*
 * Factory that wraps a SerialNumberActivity in a SerialNumberInjector bound to the same component
 * as this factory.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumberActivityBuilder;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumberActivitySubcomponentBuilder;

final class SerialNumberSubcomponentBuilder implements SerialNumberActivityBuilder {
    final DaggerAppComponent component;

    SerialNumberSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SerialNumberActivitySubcomponentBuilder create(SerialNumberActivity instance) {
        // A null activity throws NullPointerException here, before any injector exists.
        Preconditions.checkNotNull(instance);
        return new SerialNumberInjector(component, instance);
    }
}
