/*
 * Supplies a Preferences by taking an AndroidResources from the injected provider and handing it
 * to DataSourceModule.provideAccountDataSource, which builds a new SyncPreferences.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.AndroidResources;
import app.session2.Preferences;

public final class AccountDataSourceFactory implements Factory<Preferences> {
    private final Provider<AndroidResources> deviceInfoProvider;

    public AccountDataSourceFactory(Provider<AndroidResources> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static AccountDataSourceFactory create(Provider<AndroidResources> deviceInfoProvider) {
        return new AccountDataSourceFactory(deviceInfoProvider);
    }

    /**
     * Static path for callers that already hold an AndroidResources; a null module result throws
     * NullPointerException.
     */
    public static Preferences provide(AndroidResources deviceInfo) {
        return Preconditions.checkNotNull(DataSourceModule.provideAccountDataSource(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider on each call, so every get() yields a new SyncPreferences.
     */
    @Override
    public Preferences get() {
        return provide(this.deviceInfoProvider.get());
    }
}
