/*
 * Dagger Factory that builds DefaultOptionsRepositoryImpl from five providers: the inventory API,
 * the mapper adapter, the session store, the session manager and a connectivity checker. get
 * resolves every provider again on each call and returns a new repository, so nothing is cached
 * here. create and newInstance are static entry points for building the factory or the repository
 * directly.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import net.taldatix.gotelgestalmacen.data.remote.api.InventoryApi;

public final class DefaultOptionsRepositoryFactory implements Factory<DefaultOptionsRepositoryImpl> {
  /**
   * Providers are held instead of their values, so each get call asks them afresh.
   */
  private final Provider<InventoryApi> dataSourceProvider;

  private final Provider<DefaultOptionsMapperAdapter> mapperProvider;

  private final Provider<SessionStore> sessionProvider;

  private final Provider<SessionManager> settingsProvider;

  private final Provider<ConnectivityChecker> clientProvider;

  public DefaultOptionsRepositoryFactory(Provider<InventoryApi> dataSourceProvider,
                                         Provider<DefaultOptionsMapperAdapter> mapperProvider,
                                         Provider<SessionStore> sessionProvider,
                                         Provider<SessionManager> settingsProvider,
                                         Provider<ConnectivityChecker> clientProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * Only wraps the constructor; no provider is queried until get runs.
   */
  public static DefaultOptionsRepositoryFactory create(
      Provider<InventoryApi> dataSourceProvider,
      Provider<DefaultOptionsMapperAdapter> mapperProvider,
      Provider<SessionStore> sessionProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ConnectivityChecker> clientProvider) {
    return new DefaultOptionsRepositoryFactory(dataSourceProvider, mapperProvider, sessionProvider, settingsProvider, clientProvider);
  }

  @Override
  public DefaultOptionsRepositoryImpl get() {
    // The argument order must match newInstance and the repository constructor: API, mapper,
    // session store, session manager, connectivity checker.
    return newInstance(dataSourceProvider.get(), mapperProvider.get(), sessionProvider.get(), settingsProvider.get(), clientProvider.get());
  }

  public static DefaultOptionsRepositoryImpl newInstance(InventoryApi dataService,
                                                         DefaultOptionsMapperAdapter mapper,
                                                         SessionStore session2,
                                                         SessionManager settings,
                                                         ConnectivityChecker client) {
    return new DefaultOptionsRepositoryImpl(dataService, mapper, session2, settings, client);
  }
}
