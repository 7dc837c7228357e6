/*
 * Supplies the List<Tab> binding. get takes a CameraScannerDriver and an IntegratedScanner from
 * its two providers and hands them to ProvidersModule.provideTabs, which returns a new two-element
 * list with the camera scanner first. The list then passes the standard null check.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.menu.tab.Tab;
import app.scanner.integrated.IntegratedScanner;

import java.util.List;

import net.taldatix.core.data.hardware.scanner.driver.camera.CameraScannerDriver;

/**
 * Factory que proporciona la lista de escáneres (cámara e integrado).
 */
public final class ScannerListFactory implements Factory<List<Tab>> {
    private final Provider<CameraScannerDriver> scannerProvider;
    private final Provider<IntegratedScanner> scannerDecoderProvider;

    public ScannerListFactory(Provider<CameraScannerDriver> scannerProvider,
                              Provider<IntegratedScanner> scannerDecoderProvider) {
        this.scannerProvider = scannerProvider;
        this.scannerDecoderProvider = scannerDecoderProvider;
    }

    public static ScannerListFactory create(Provider<CameraScannerDriver> scannerProvider,
                                            Provider<IntegratedScanner> scannerDecoderProvider) {
        return new ScannerListFactory(scannerProvider, scannerDecoderProvider);
    }

    public static List<Tab> provideScanners(CameraScannerDriver cameraScanner, IntegratedScanner integratedScanner) {
        return Preconditions.checkNotNull(ProvidersModule.provideTabs(cameraScanner, integratedScanner), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Tab> get() {
        // The camera driver is passed first so that it lands at index 0 of the list, and each get
        // returns a distinct list instance.
        return provideScanners(this.scannerProvider.get(), this.scannerDecoderProvider.get());
    }
}
