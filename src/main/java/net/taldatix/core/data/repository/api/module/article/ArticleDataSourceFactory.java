/*
 * Dagger factory that builds ArticleDataSource. get() asks each provider for a value on every call
 * and passes the values to newInstance, so each call yields a new data source whose dependencies
 * follow the providers' own scoping. create() wraps the providers without resolving them, and
 * newInstance skips providers entirely for callers that already hold the dependencies.
 */
package net.taldatix.core.data.repository.api.module.article;

import app.session2.SessionManager;
import app.session2.SessionStore;
import app.resources2.ConnectivityChecker;
import app.di.provider.StringListProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import net.taldatix.core.data.repository.api.ApiService;

public final class ArticleDataSourceFactory implements Factory<ArticleDataSource> {
  private final Provider<ApiService> apiProvider;

  private final Provider<ArticleMapper> mapperProvider;

  /**
   * Field names do not match what they supply: this one yields the StringListProvider,
   * syncProvider the SessionManager, clientProvider the ConnectivityChecker and configProvider the
   * SessionStore.
   */
  private final Provider<StringListProvider> storeProvider;

  private final Provider<SessionManager> syncProvider;

  private final Provider<ConnectivityChecker> clientProvider;

  private final Provider<SessionStore> configProvider;

  public ArticleDataSourceFactory(Provider<ApiService> apiProvider, Provider<ArticleMapper> mapperProvider, Provider<StringListProvider> storeProvider, Provider<SessionManager> syncProvider, Provider<ConnectivityChecker> clientProvider, Provider<SessionStore> configProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.syncProvider = syncProvider;
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ArticleDataSource get() {
    // Argument order follows the ArticleDataSource constructor, with the mapper before the string
    // list provider and the session store last.
    return newInstance(apiProvider.get(), mapperProvider.get(), storeProvider.get(), syncProvider.get(), clientProvider.get(), configProvider.get());
  }

  public static ArticleDataSourceFactory create(Provider<ApiService> apiProvider, Provider<ArticleMapper> mapperProvider, Provider<StringListProvider> storeProvider, Provider<SessionManager> syncProvider, Provider<ConnectivityChecker> clientProvider, Provider<SessionStore> configProvider) {
    return new ArticleDataSourceFactory(apiProvider, mapperProvider, storeProvider, syncProvider, clientProvider, configProvider);
  }

  public static ArticleDataSource newInstance(ApiService apiService, ArticleMapper mapper, StringListProvider provider, SessionManager session, ConnectivityChecker networkChecker, SessionStore settings) {
    return new ArticleDataSource(apiService, mapper, provider, session, networkChecker, settings);
  }
}
