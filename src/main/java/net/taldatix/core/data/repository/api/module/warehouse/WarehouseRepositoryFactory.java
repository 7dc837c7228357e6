/*
 * Dagger factory that builds a WarehouseRepository from five providers. get resolves each provider
 * once per call, in constructor order, and passes the values to newInstance, so every call builds
 * a new repository. create wraps the providers into a factory, and newInstance builds a repository
 * from values already resolved.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class WarehouseRepositoryFactory
    implements Factory<WarehouseRepository> {
  /**
   * Providers are stored instead of values, so dependencies are resolved only when get runs.
   */
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<WarehouseMapperRFAdapter> adapterProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;
  private final Provider<SessionStore> sessionStoreProvider;

  public WarehouseRepositoryFactory(
      final Provider<ApiService> apiServiceProvider,
      final Provider<WarehouseMapperRFAdapter> adapterProvider,
      final Provider<SessionManager> sessionManagerProvider,
      final Provider<ConnectivityChecker> connectivityCheckerProvider,
      final Provider<SessionStore> sessionStoreProvider
  ) {
    this.apiServiceProvider = apiServiceProvider;
    this.adapterProvider = adapterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public WarehouseRepository get() {
    // The argument order must match the WarehouseRepository constructor: service, adapter, session
    // manager, connectivity checker, then session store.
    return WarehouseRepositoryFactory.newInstance(
        apiServiceProvider.get(),
        adapterProvider.get(),
        sessionManagerProvider.get(),
        connectivityCheckerProvider.get(),
        sessionStoreProvider.get()
    );
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static WarehouseRepositoryFactory create(
      final Provider<ApiService> apiServiceProvider,
      final Provider<WarehouseMapperRFAdapter> adapterProvider,
      final Provider<SessionManager> sessionManagerProvider,
      final Provider<ConnectivityChecker> connectivityCheckerProvider,
      final Provider<SessionStore> sessionStoreProvider
  ) {
    return new WarehouseRepositoryFactory(
        apiServiceProvider,
        adapterProvider,
        sessionManagerProvider,
        connectivityCheckerProvider,
        sessionStoreProvider
    );
  }

  /**
   * Builds a repository directly from resolved dependencies, without touching any provider.
   */
  public static WarehouseRepository newInstance(
      final ApiService apiService,
      final WarehouseMapperRFAdapter model,
      final SessionManager sessionManager,
      final ConnectivityChecker connectivityChecker,
      final SessionStore sessionStore
  ) {
    return new WarehouseRepository(
        apiService,
        model,
        sessionManager,
        connectivityChecker,
        sessionStore
    );
  }
}
