/*
 * Builds PackRFRepository instances for injection from four providers. create wraps the providers
 * in a factory, newInstance builds a repository straight from resolved values, and get joins the
 * two by resolving every provider and calling newInstance.
 */
package net.taldatix.core.data.repository.api.module.pack;

import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class PackRFRepositoryFactory implements dagger.internal.Factory<PackRFRepository> {

    /**
     * Providers are kept unresolved, so each dependency is looked up only when get runs.
     */
    private final Provider<ApiService> apiProvider;
    private final Provider<PackRFDescriptor> packProvider;
    private final Provider<SessionManager> storeProvider;
    private final Provider<ConnectivityChecker> logProvider;

    public PackRFRepositoryFactory(Provider<ApiService> apiProvider, Provider<PackRFDescriptor> packProvider,
                                   Provider<SessionManager> storeProvider, Provider<ConnectivityChecker> logProvider) {

        this.apiProvider = apiProvider;
        this.packProvider = packProvider;
        this.storeProvider = storeProvider;
        this.logProvider = logProvider;
    }

    /**
     * Static entry that only wraps the constructor.
     */
    public static PackRFRepositoryFactory create(Provider<ApiService> apiProvider, Provider<PackRFDescriptor> packProvider,
                                                 Provider<SessionManager> storeProvider, Provider<ConnectivityChecker> logProvider) {
        return new PackRFRepositoryFactory(apiProvider, packProvider, storeProvider, logProvider);
    }

    /**
     * Builds a repository from already resolved dependencies, bypassing the providers.
     */
    public static PackRFRepository newInstance(ApiService service,
                                               PackRFDescriptor descriptor,
                                               SessionManager store,
                                               ConnectivityChecker logger) {
        return new PackRFRepository(service, descriptor, store, logger);
    }

    @Override
    public PackRFRepository get() {
        // Resolves all four providers on each call, in constructor order, and builds a new
        // repository every time; whether the dependencies themselves are shared depends on the
        // providers.
        return newInstance(apiProvider.get(), packProvider.get(), storeProvider.get(), logProvider.get());
    }

}
