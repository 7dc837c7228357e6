/*
 * Provider whose get() returns a new BarcodeScannerSubcomponentBuilder on every call, each built
 * from the same DaggerAppComponent.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeScannerSubcomponent;

class BarcodeScannerSubcomponentProvider implements Provider<BarcodeScannerSubcomponent> {
    final DaggerAppComponent component;

    BarcodeScannerSubcomponentProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public BarcodeScannerSubcomponent get() {
        // Nothing is cached, so two get() calls yield two distinct builders.
        return new BarcodeScannerSubcomponentBuilder(component);
    }
}
