/*
 * Supplies, on each get() call, a new EditFragmentInjectorFactoryImpl built around the
 * DaggerAppComponent passed at construction, so every result shares that one component.
 */
package net.taldatix.gotelgestalmacen.component;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.di.factory.EditFragmentInjectorFactory;

class BarcodeManualScannerBuilderProvider implements Provider<EditFragmentInjectorFactory> {
    final DaggerAppComponent component;

    BarcodeManualScannerBuilderProvider(DaggerAppComponent appComponent2) {
        this.component = appComponent2;
    }

    @Override
    public EditFragmentInjectorFactory get() {
        return new EditFragmentInjectorFactoryImpl(this.component);
    }
}
