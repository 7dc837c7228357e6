/*
 * Dagger factory that builds ArticleLocalRepository instances, pulling the ArticleMapper from an
 * injected Provider.
 */
package net.taldatix.core.data.repository.local.module.article;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleLocalRepositoryFactory implements Factory<ArticleLocalRepository> {

  private final Provider<ArticleMapper> mapperProvider;

  public ArticleLocalRepositoryFactory(Provider<ArticleMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ArticleLocalRepositoryFactory of(Provider<ArticleMapper> mapperProvider) {
    return new ArticleLocalRepositoryFactory(mapperProvider);
  }

  public static ArticleLocalRepository newInstance(ArticleMapper mapper) {
    return new ArticleLocalRepository(mapper);
  }

  /**
   * Each call creates a new repository and asks the provider again, so whether repositories share
   * a mapper depends on that provider.
   */
  @Override public ArticleLocalRepository get() {
    return newInstance(mapperProvider.get());
  }
}
