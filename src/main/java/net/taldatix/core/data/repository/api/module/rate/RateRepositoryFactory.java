/*
 * Dagger-style factory for RateRepository that holds one javax.inject Provider per constructor
 * dependency. Each get pulls a value from every provider and builds a new repository. create wraps
 * a set of providers in a factory, while newInstance builds a repository directly from values
 * already in hand.
 */
package net.taldatix.core.data.repository.api.module.rate;

import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.core.data.repository.api.ApiService;

public final class RateRepositoryFactory implements Factory<RateRepository> {

    /**
     * Providers are resolved only when get runs, so each call receives whatever instances they
     * hand out at that moment.
     */
    private final Provider<ApiService> serviceProvider;
    private final Provider<RateMapper> mapperProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<SessionStore> storeProvider;

    public RateRepositoryFactory(
            Provider<ApiService> serviceProvider,
            Provider<RateMapper> mapperProvider,
            Provider<SessionManager> sessionProvider,
            Provider<ConnectivityChecker> networkProvider,
            Provider<SessionStore> storeProvider
    ) {
        this.serviceProvider = serviceProvider;
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.storeProvider = storeProvider;
    }

    public static RateRepositoryFactory create(
            Provider<ApiService> serviceProvider,
            Provider<RateMapper> mapperProvider,
            Provider<SessionManager> sessionProvider,
            Provider<ConnectivityChecker> networkProvider,
            Provider<SessionStore> storeProvider
    ) {
        // A new factory is built per call; nothing is cached here.
        return new RateRepositoryFactory(serviceProvider, mapperProvider, sessionProvider, networkProvider, storeProvider);
    }

    public static RateRepository newInstance(
            ApiService service,
            RateMapper model,
            SessionManager session,
            ConnectivityChecker networkChecker,
            SessionStore store
    ) {
        return new RateRepository(service, model, session, networkChecker, store);
    }

    @Override
    public RateRepository get() {
        // Argument order must match the RateRepository constructor: service, mapper, session,
        // connectivity checker, then store.
        return newInstance(serviceProvider.get(), mapperProvider.get(), sessionProvider.get(), networkProvider.get(), storeProvider.get());
    }
}
