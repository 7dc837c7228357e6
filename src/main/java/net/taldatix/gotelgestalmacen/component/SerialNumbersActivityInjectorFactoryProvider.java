/*
 * Provider that satisfies SerialNumbersActivityInjectorFactory requests by creating a new
 * SerialNumbersSubcomponentBuilder bound to the shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.SerialNumbersActivityInjectorFactory;

class SerialNumbersActivityInjectorFactoryProvider implements Provider<SerialNumbersActivityInjectorFactory> {
    final DaggerAppComponent component;

    SerialNumbersActivityInjectorFactoryProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SerialNumbersActivityInjectorFactory get() {
        // Each call returns a new factory instance.
        return new SerialNumbersSubcomponentBuilder(component);
    }
}
