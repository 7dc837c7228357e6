/*
 * Supplies an InventoryApi by pulling a SessionManager, LocalStorage and Preferences from their
 * providers on every get() and handing them, in that order, to ApiModule.provideService, then
 * rejecting a null result.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

import app.session2.Preferences;
import app.session2.SessionManager;
import app.resources2.LocalStorage;

public final class ApiRemoteRepositoryFactory implements Factory<InventoryApi> {
    /**
     * clientProvider holds the LocalStorage provider, configProvider the SessionManager provider
     * and interceptorProvider the Preferences provider, as the constructor assigns them.
     */
    private final Provider<LocalStorage> clientProvider;
    private final Provider<SessionManager> configProvider;
    private final Provider<Preferences> interceptorProvider;

    /**
     * Argument order is SessionManager, LocalStorage, Preferences, matching the order
     * provideRemoteService expects.
     */
    public ApiRemoteRepositoryFactory(Provider<SessionManager> provider, Provider<LocalStorage> provider2, Provider<Preferences> provider3) {
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.interceptorProvider = provider3;
    }

    public static ApiRemoteRepositoryFactory create(Provider<SessionManager> provider, Provider<LocalStorage> provider2, Provider<Preferences> provider3) {
        return new ApiRemoteRepositoryFactory(provider, provider2, provider3);
    }

    public static InventoryApi provideRemoteService(SessionManager sessionManager, LocalStorage localStorage, Preferences preferences) {
        return (InventoryApi) Preconditions.checkNotNull(ApiModule.provideService(sessionManager, localStorage, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InventoryApi get() {
        // All three providers are queried and provideService is called again on every get();
        // nothing is cached here.
        return provideRemoteService(this.configProvider.get(), this.clientProvider.get(), this.interceptorProvider.get());
    }
}
