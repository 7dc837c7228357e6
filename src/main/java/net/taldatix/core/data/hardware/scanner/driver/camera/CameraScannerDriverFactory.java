/*
 * Dagger factory that builds a CameraScannerDriver from a Preferences provider. Each get() asks
 * the provider for an instance and returns a new driver, so drivers are not shared between calls.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.session2.Preferences;

public final class CameraScannerDriverFactory implements Factory<CameraScannerDriver> {
    private final Provider<Preferences> provider;

    public CameraScannerDriverFactory(Provider<Preferences> provider) {
        this.provider = provider;
    }

    public static CameraScannerDriverFactory create(Provider<Preferences> provider) {
        return new CameraScannerDriverFactory(provider);
    }

    public static CameraScannerDriver newInstance(Preferences s) {
        return new CameraScannerDriver(s);
    }

    @Override
    public CameraScannerDriver get() {
        return newInstance(provider.get());
    }
}
