/*
 * Builds LoginRFRepository objects for Dagger from four providers. The providers are stored at
 * construction. Each get call asks every provider for a value, in constructor order, and passes
 * the values to a new repository, so nothing is cached here. newFactory wraps the constructor, and
 * newInstance builds a repository from ready values without providers.
 */
package net.taldatix.core.data.repository.api.module.login;

import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class LoginRFRepositoryFactory implements Factory<LoginRFRepository> {

    private final Provider<ApiService> apiClientProvider;
    private final Provider<LoginMapperFacade> facadeProvider;
    private final Provider<SessionManager> sessionStoreProvider;
    private final Provider<ConnectivityChecker> networkConfigProvider;

    /**
     * No provider is called until get, so a failing provider only shows up then.
     */
    public LoginRFRepositoryFactory(Provider<ApiService> apiClientProvider,
                                    Provider<LoginMapperFacade> facadeProvider,
                                    Provider<SessionManager> sessionStoreProvider,
                                    Provider<ConnectivityChecker> networkConfigProvider) {
        this.apiClientProvider = apiClientProvider;
        this.facadeProvider = facadeProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    public static LoginRFRepositoryFactory newFactory(Provider<ApiService> apiClientProvider,
                                                      Provider<LoginMapperFacade> facadeProvider,
                                                      Provider<SessionManager> sessionStoreProvider,
                                                      Provider<ConnectivityChecker> networkConfigProvider) {
        return new LoginRFRepositoryFactory(apiClientProvider, facadeProvider, sessionStoreProvider, networkConfigProvider);
    }

    public static LoginRFRepository newInstance(ApiService apiClient, LoginMapperFacade facade, SessionManager sessionStore, ConnectivityChecker networkConfig) {
        return new LoginRFRepository(apiClient, facade, sessionStore, networkConfig);
    }

    @Override
    public LoginRFRepository get() {
        // Returns a new LoginRFRepository on each call; whether its dependencies are shared
        // depends on what each provider returns.
        return newInstance(apiClientProvider.get(), facadeProvider.get(), sessionStoreProvider.get(), networkConfigProvider.get());
    }
}
