/*
 * Dagger factory that builds FamilyRepository instances. get pulls one value from each of its five
 * providers and passes them to newInstance. newInstance calls the repository constructor in the
 * order api, mapper, SessionManager, ConnectivityChecker, SessionStore.
 */
package net.taldatix.core.data.repository.api.module.family;

import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class FamilyRepositoryFactory implements Factory<FamilyRepository> {
  private final Provider<ApiService> apiProvider;

  private final Provider<FamilyMapper> mapperProvider;

  /**
   * Named local but supplies the SessionManager, which FamilyRepository passes to its base class
   * as the remote argument.
   */
  private final Provider<SessionManager> localProvider;

  private final Provider<ConnectivityChecker> converterProvider;

  /**
   * Supplies the SessionStore that the repository keeps as its dataSource and reads the account id
   * from.
   */
  private final Provider<SessionStore> dataSourceProvider;

  public FamilyRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<FamilyMapper> mapperProvider, Provider<SessionManager> localProvider,
      Provider<ConnectivityChecker> converterProvider, Provider<SessionStore> dataSourceProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.localProvider = localProvider;
    this.converterProvider = converterProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FamilyRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<FamilyMapper> mapperProvider, Provider<SessionManager> localProvider,
      Provider<ConnectivityChecker> converterProvider,
      Provider<SessionStore> dataSourceProvider) {
    return new FamilyRepositoryFactory(apiProvider, mapperProvider, localProvider, converterProvider, dataSourceProvider);
  }

  public static FamilyRepository newInstance(ApiService api, FamilyMapper mapper,
      SessionManager local, ConnectivityChecker converter, SessionStore dataSource) {
    return new FamilyRepository(api, mapper, local, converter, dataSource);
  }

  @Override
  public FamilyRepository get() {
    // Each call yields a new repository; whether its dependencies are shared depends on the
    // providers' scopes.
    return newInstance(apiProvider.get(), mapperProvider.get(), localProvider.get(), converterProvider.get(), dataSourceProvider.get());
  }
}
