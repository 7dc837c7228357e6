/*
 * Supplies a SessionManager by passing an AndroidResources from the provider to
 * DataSourceModule.provideCatalogDataSource, which builds a new UserPreferences with its own
 * LONG-date Gson rather than the shared one.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.AndroidResources;
import app.session2.SessionManager;

public final class CatalogDataSourceFactory implements Factory<SessionManager> {
    private final Provider<AndroidResources> deviceInfoProvider;

    public CatalogDataSourceFactory(Provider<AndroidResources> deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public static CatalogDataSourceFactory create(Provider<AndroidResources> deviceInfoProvider) {
        return new CatalogDataSourceFactory(deviceInfoProvider);
    }

    public static SessionManager provide(AndroidResources deviceInfo) {
        return Preconditions.checkNotNull(DataSourceModule.provideCatalogDataSource(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call resolves the provider and builds a fresh UserPreferences; a null result throws
     * NullPointerException.
     */
    @Override
    public SessionManager get() {
        return provide(this.deviceInfoProvider.get());
    }
}
