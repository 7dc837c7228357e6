/*
 * Factory that wraps a SerialNumbersActivity in a SerialNumbersInjector bound to this factory's
 * component.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumbersActivityInjectorFactory;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumbersActivitySubcomponentBuilder;

final class SerialNumbersSubcomponentBuilder implements SerialNumbersActivityInjectorFactory {
    final DaggerAppComponent component;

    SerialNumbersSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SerialNumbersActivitySubcomponentBuilder create(SerialNumbersActivity instance) {
        // A null activity throws NullPointerException here, before the injector is built.
        Preconditions.checkNotNull(instance);
        return new SerialNumbersInjector(component, instance);
    }
}
