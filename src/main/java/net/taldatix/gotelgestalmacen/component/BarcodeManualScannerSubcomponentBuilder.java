/*
 * Factory that wraps a BarcodeManualScannerActivity in a BarcodeManualScannerInjector tied to the
 * shared component.
 */
package net.taldatix.gotelgestalmacen.component;

import dagger.internal.Preconditions;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeManualScannerSubcomponent;
import net.taldatix.gotelgestalmacen.di.factory.BarcodeManualScannerSubcomponentFactory;

final class BarcodeManualScannerSubcomponentBuilder implements BarcodeManualScannerSubcomponentFactory {
    final DaggerAppComponent component;

    BarcodeManualScannerSubcomponentBuilder(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public BarcodeManualScannerSubcomponent create(BarcodeManualScannerActivity instance) {
        // A null activity throws NullPointerException here, before the injector is built.
        Preconditions.checkNotNull(instance);
        return new BarcodeManualScannerInjector(component, instance);
    }
}
