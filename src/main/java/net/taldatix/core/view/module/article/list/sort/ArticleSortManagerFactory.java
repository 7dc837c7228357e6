/*
 * Implements Dagger's Factory for ArticleSortManager. It keeps providers for the date filter
 * builder, the text resolver and the ArticleCountMap repository, and combines their values into a
 * new manager.
 */
package net.taldatix.core.view.module.article.list.sort;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources2.TextResolver;
import app.article.ArticleCountMap;
import app.filter2.DateFilterBuilder;

public final class ArticleSortManagerFactory implements Factory<ArticleSortManager> {
  private final Provider<DateFilterBuilder> sourceProvider;

  private final Provider<TextResolver> configProvider;

  private final Provider<ArticleCountMap> repositoryProvider;

  public ArticleSortManagerFactory(Provider<DateFilterBuilder> sourceProvider, Provider<TextResolver> configProvider, Provider<ArticleCountMap> repositoryProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArticleSortManager get() {
    // Every get() takes current values from all three providers and returns a new
    // ArticleSortManager, so callers never share an instance.
    return provide(sourceProvider.get(), configProvider.get(), repositoryProvider.get());
  }

  public static ArticleSortManagerFactory create(Provider<DateFilterBuilder> sourceProvider, Provider<TextResolver> configProvider, Provider<ArticleCountMap> repositoryProvider) {
    return new ArticleSortManagerFactory(sourceProvider, configProvider, repositoryProvider);
  }

  /**
   * Exposes the construction step statically so that it can run with already-resolved dependencies
   * and no providers.
   */
  public static ArticleSortManager provide(DateFilterBuilder source, TextResolver config, ArticleCountMap repository) {
    return new ArticleSortManager(source, config, repository);
  }
}
