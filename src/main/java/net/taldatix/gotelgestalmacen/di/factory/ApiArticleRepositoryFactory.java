/*
 * Supplies an ArticleRepository by pulling an ArticleDataSource from the injected provider on each
 * get() and passing it through ApiModule.bindArticleRepository, which returns the same object
 * typed as ArticleRepository.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.core.data.repository.api.module.article.ArticleDataSource;

import app.article.ArticleRepository;

public final class ApiArticleRepositoryFactory implements Factory<ArticleRepository> {
    private final Provider<ArticleDataSource> articleProvider;

    public ApiArticleRepositoryFactory(Provider<ArticleDataSource> provider) {
        this.articleProvider = provider;
    }

    public static ApiArticleRepositoryFactory create(Provider<ArticleDataSource> provider) {
        return new ApiArticleRepositoryFactory(provider);
    }

    public static ArticleRepository provideArticleApiRepository(ArticleDataSource articleDataSource) {
        // The bind call returns its argument unchanged, so this check throws NullPointerException
        // only when the ArticleDataSource provider yields null.
        return (ArticleRepository) Preconditions.checkNotNull(ApiModule.bindArticleRepository(articleDataSource), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleRepository get() {
        // Each call asks the provider again; any reuse of instances depends on that provider.
        return provideArticleApiRepository(this.articleProvider.get());
    }
}
