/*
 * Supplies a SessionStore by resolving an AndroidResources and a Gson from their providers and
 * passing both to DataSourceModule.provideUserDataSource, which builds a new SessionPreferences.
 */
package app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources2.AndroidResources;
import app.session2.SessionStore;

public final class UserDataSourceFactory implements Factory<SessionStore> {
    private final Provider<AndroidResources> deviceInfoProvider;
    /**
     * Unlike provideCatalogDataSource, which builds its own Gson, this store gets the injected one
     * along with its type adapters.
     */
    private final Provider<Gson> gsonProvider;

    public UserDataSourceFactory(Provider<AndroidResources> deviceInfoProvider, Provider<Gson> gsonProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
        this.gsonProvider = gsonProvider;
    }

    public static UserDataSourceFactory create(Provider<AndroidResources> deviceInfoProvider, Provider<Gson> gsonProvider) {
        return new UserDataSourceFactory(deviceInfoProvider, gsonProvider);
    }

    public static SessionStore provide(AndroidResources deviceInfo, Gson gson) {
        return Preconditions.checkNotNull(DataSourceModule.provideUserDataSource(deviceInfo, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call resolves both providers, AndroidResources first, and builds a separate
     * SessionPreferences; a null result throws NullPointerException.
     */
    @Override
    public SessionStore get() {
        return provide(this.deviceInfoProvider.get(), this.gsonProvider.get());
    }
}
