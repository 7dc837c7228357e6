/*
 * Dagger-style factory for CompanyRepository that keeps one Provider per constructor argument. get
 * takes a value from every provider on each call and passes them to newInstance, so the providers
 * decide any scoping. create only wraps the four providers, and newInstance builds a repository
 * from values that are already available.
 */
package net.taldatix.core.data.repository.api.module.company;

import javax.inject.Provider;

import app.session2.SessionManager;
import app.resources2.ConnectivityChecker;
import dagger.internal.Factory;
import net.taldatix.core.data.repository.api.ApiService;

public final class CompanyRepositoryFactory implements Factory<CompanyRepository> {
  /**
   * Despite its name this supplies the ApiService; settingsProvider supplies the SessionManager
   * and cacheProvider the ConnectivityChecker.
   */
  private final Provider<ApiService> repositoryProvider;

  private final Provider<CompanyApi> mapperProvider;

  private final Provider<SessionManager> settingsProvider;

  private final Provider<ConnectivityChecker> cacheProvider;

  public CompanyRepositoryFactory(
      Provider<ApiService> repositoryProvider,
      Provider<CompanyApi> mapperProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ConnectivityChecker> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CompanyRepository get() {
    // Argument order must follow the CompanyRepository constructor: service, mapper, session
    // manager, connectivity checker.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), settingsProvider.get(), cacheProvider.get());
  }

  public static CompanyRepositoryFactory create(
      Provider<ApiService> repositoryProvider,
      Provider<CompanyApi> mapperProvider,
      Provider<SessionManager> settingsProvider,
      Provider<ConnectivityChecker> cacheProvider) {
    return new CompanyRepositoryFactory(repositoryProvider, mapperProvider, settingsProvider, cacheProvider);
  }

  public static CompanyRepository newInstance(
      ApiService repository,
      CompanyApi mapper,
      SessionManager settings,
      ConnectivityChecker cache) {
    return new CompanyRepository(repository, mapper, settings, cache);
  }
}
