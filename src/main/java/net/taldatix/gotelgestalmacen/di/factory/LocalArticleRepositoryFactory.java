/*
 * Supplies an ArticleRepository from local storage: each get() takes an ArticleLocalRepository
 * from the provider and passes it, with the RepositoryModule held here, to
 * provideArticleRepository, which returns the module's bind result after a null check.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.core.data.repository.local.module.article.ArticleLocalRepository;

import app.article.ArticleRepository;

public final class LocalArticleRepositoryFactory implements Factory<ArticleRepository> {
    private final Provider<ArticleLocalRepository> articleProvider;
    /**
     * Needed because RepositoryModule's bind methods are instance methods; the module instance is
     * fixed at construction and shared by every get().
     */
    private final RepositoryModule module;

    public LocalArticleRepositoryFactory(RepositoryModule repositoryModule, Provider<ArticleLocalRepository> provider) {
        this.module = repositoryModule;
        this.articleProvider = provider;
    }

    public static LocalArticleRepositoryFactory create(RepositoryModule repositoryModule, Provider<ArticleLocalRepository> provider) {
        return new LocalArticleRepositoryFactory(repositoryModule, provider);
    }

    public static ArticleRepository provideArticleRepository(RepositoryModule repositoryModule, ArticleLocalRepository articleLocalRepository) {
        // The bind call returns its argument unchanged, so this throws NullPointerException only
        // for a null ArticleLocalRepository.
        return (ArticleRepository) Preconditions.checkNotNull(repositoryModule.bindArticleRepository(articleLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleRepository get() {
        return provideArticleRepository(this.module, this.articleProvider.get());
    }
}
