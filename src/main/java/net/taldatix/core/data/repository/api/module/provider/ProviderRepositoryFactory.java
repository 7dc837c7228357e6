/*
 * A Dagger factory that builds ProviderRepository from five providers. get() asks each provider
 * for a value, in constructor order, and passes the values to newInstance, so each call creates a
 * new repository.
 */
package net.taldatix.core.data.repository.api.module.provider;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class ProviderRepositoryFactory implements Factory<ProviderRepository> {
    private final Provider<ApiService> api;
    private final Provider<ProviderDataMapper> mapper;
    private final Provider<SessionManager> cache;
    private final Provider<ConnectivityChecker> logger;
    private final Provider<SessionStore> settings;

    /**
     * The providers are stored as they are; no value is taken from them until get() runs.
     */
    public ProviderRepositoryFactory(Provider<ApiService> api, Provider<ProviderDataMapper> mapper, Provider<SessionManager> cache, Provider<ConnectivityChecker> logger, Provider<SessionStore> settings) {
        this.api = api;
        this.mapper = mapper;
        this.cache = cache;
        this.logger = logger;
        this.settings = settings;
    }

    public static ProviderRepositoryFactory create(Provider<ApiService> api, Provider<ProviderDataMapper> mapper, Provider<SessionManager> cache, Provider<ConnectivityChecker> logger, Provider<SessionStore> settings) {
        return new ProviderRepositoryFactory(api, mapper, cache, logger, settings);
    }

    public static ProviderRepository newInstance(ApiService service, ProviderDataMapper mapper, SessionManager sessionManager, ConnectivityChecker connectivityChecker, SessionStore sessionStore) {
        return new ProviderRepository(service, mapper, sessionManager, connectivityChecker, sessionStore);
    }

    @Override
    public ProviderRepository get() {
        // The settings provider supplies the SessionStore that becomes the repository's
        // cursorStore, and cache supplies the SessionManager passed to the base class.
        return newInstance(this.api.get(), this.mapper.get(), this.cache.get(), this.logger.get(), this.settings.get());
    }
}
