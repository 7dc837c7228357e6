/*
 * Dagger factory that builds CustomerRepository instances from five providers. create wraps the
 * providers. get asks each provider for one value and hands the values to newInstance, which calls
 * the repository constructor in the order api, CustomerApi, SessionStore, SessionManager,
 * ConnectivityChecker.
 */
package net.taldatix.core.data.repository.api.module.customer;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.resources2.ConnectivityChecker;
import app.session2.SessionManager;
import app.session2.SessionStore;
import net.taldatix.core.data.repository.api.ApiService;

public final class CustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final Provider<ApiService> apiProvider;

  /**
   * Each provider field is named for the constructor slot it fills rather than its type:
   * mapperProvider supplies a CustomerApi, localProvider a SessionStore, remoteProvider a
   * SessionManager and converterProvider a ConnectivityChecker.
   */
  private final Provider<CustomerApi> mapperProvider;

  private final Provider<SessionStore> localProvider;

  private final Provider<SessionManager> remoteProvider;

  private final Provider<ConnectivityChecker> converterProvider;

  public CustomerRepositoryFactory(Provider<ApiService> apiProvider,
      Provider<CustomerApi> mapperProvider, Provider<SessionStore> localProvider,
      Provider<SessionManager> remoteProvider,
      Provider<ConnectivityChecker> converterProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.converterProvider = converterProvider;
  }

  public static CustomerRepositoryFactory create(Provider<ApiService> apiProvider,
      Provider<CustomerApi> mapperProvider, Provider<SessionStore> localProvider,
      Provider<SessionManager> remoteProvider,
      Provider<ConnectivityChecker> converterProvider) {
    return new CustomerRepositoryFactory(apiProvider, mapperProvider, localProvider, remoteProvider, converterProvider);
  }

  public static CustomerRepository newInstance(ApiService api, CustomerApi mapper,
      SessionStore local, SessionManager remote, ConnectivityChecker converter) {
    return new CustomerRepository(api, mapper, local, remote, converter);
  }

  @Override
  public CustomerRepository get() {
    // Every call builds a new repository; whether its dependencies are shared depends on the
    // providers' scopes.
    return newInstance(apiProvider.get(), mapperProvider.get(), localProvider.get(), remoteProvider.get(), converterProvider.get());
  }
}
