/*
 * Dagger factory for LicenseRepository. It keeps one Provider for each constructor dependency, and
 * every get resolves all six and builds a fresh repository through newInstance. create only wraps
 * the providers into a factory. newInstance builds a repository straight from objects that are
 * already resolved. Both paths must pass arguments in the LicenseRepository constructor's order:
 * client, converter, device info, settings, session manager, connectivity checker.
 */
package net.taldatix.core.data.repository.api.module.license;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;
import app.resources2.LocalStorage;
import app.session2.SessionManager;
import app.session2.SessionStore;
import dagger.internal.Factory;
import net.taldatix.core.data.repository.api.ApiService;

public final
class LicenseRepositoryFactory implements Factory<LicenseRepository> {

    /**
     * Providers are stored instead of resolved objects, so each get asks them again. Whether a
     * call returns a new or a shared object depends on how each provider is scoped.
     */
    private final Provider<ApiService> apiClient;

    private final Provider<LicenseConverter> mapper;

    private final Provider<LocalStorage> deviceInfo;

    private final Provider<SessionStore> settings;

    private final Provider<SessionManager> sessionInfo;

    private final Provider<ConnectivityChecker> deviceContext;

    public
    LicenseRepositoryFactory(Provider<ApiService> client, Provider<LicenseConverter> mapper,
                             Provider<LocalStorage> deviceInfo, Provider<SessionStore> settings,
                             Provider<SessionManager> sessionInfo,
                             Provider<ConnectivityChecker> deviceContext) {

        // The parameter client is stored as apiClient; every other parameter keeps its name.
        this.apiClient = client;
        this.mapper = mapper;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
        this.sessionInfo = sessionInfo;
        this.deviceContext = deviceContext;
    }

    @Override
    public
    LicenseRepository get() {
        // Each call resolves every provider at this point, so a repository is never reused between
        // get calls.
        return newInstance(apiClient.get(), mapper.get(), deviceInfo.get(), settings.get(),
                           sessionInfo.get(), deviceContext.get());
    }

    /**
     * Static entry point used in place of the constructor. Nothing is resolved here; dependencies
     * are only obtained when get runs.
     */
    public static
    LicenseRepositoryFactory create(Provider<ApiService> client, Provider<LicenseConverter> mapper,
                                    Provider<LocalStorage> deviceInfo,
                                    Provider<SessionStore> settings,
                                    Provider<SessionManager> sessionInfo,
                                    Provider<ConnectivityChecker> deviceContext) {

        return new LicenseRepositoryFactory(client, mapper, deviceInfo, settings, sessionInfo,
                                            deviceContext);
    }

    /**
     * Lets callers skip the providers entirely by handing in dependencies that are already built.
     */
    public static
    LicenseRepository newInstance(ApiService client, LicenseConverter mapper,
                                  LocalStorage deviceInfo, SessionStore settings,
                                  SessionManager sessionInfo, ConnectivityChecker deviceContext) {

        return new LicenseRepository(client, mapper, deviceInfo, settings, sessionInfo,
                                     deviceContext);
    }
}
