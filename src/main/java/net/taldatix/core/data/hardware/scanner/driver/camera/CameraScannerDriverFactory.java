package net.taldatix.core.data.hardware.scanner.driver.camera;

import dagger.b.e_2;
import e.a.a_2;

import app.session2.Preferences;

/**
 * Builds drivers from the provider's Preferences.
 */
public final class CameraScannerDriverFactory implements e_2<CameraScannerDriver> {
    private final a_2<Preferences> provider;

    public CameraScannerDriverFactory(a_2<Preferences> provider) {
        this.provider = provider;
    }

    public static CameraScannerDriverFactory create(a_2<Preferences> provider) {
        return new CameraScannerDriverFactory(provider);
    }

    public static CameraScannerDriver newInstance(Preferences s) {
        return new CameraScannerDriver(s);
    }

    @Override
    public CameraScannerDriver get() {
        // Each call creates a new driver; nothing is cached.
        return newInstance(provider.get());
    }
}
