/*
 * Supplies a RestockArticleProvider backed by the local RestockArticleRepositoryImpl. Its binding
 * is an instance method, so the factory keeps a RepositoryModule object alongside the repository
 * provider and calls bindRestockArticleRepository on it in get. A null result throws
 * NullPointerException with the fixed message.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle.RestockArticleRepositoryImpl;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

/**
 * Factory que proporciona la implementación del repositorio de reposición de artículos a través de medio local.
 */
public final class RestockArticleLocalFactory implements Factory<RestockArticleProvider> {
    /**
     * Held directly rather than as a Provider: the module object is fixed at construction and
     * reused by every get call, while the repository is fetched again from its provider each time;
     * a null module makes every get fail before the null check.
     */
    private final RepositoryModule moduleProvider;
    private final Provider<RestockArticleRepositoryImpl> restockArticleLocalProvider;

    public RestockArticleLocalFactory(RepositoryModule moduleProvider,
                                      Provider<RestockArticleRepositoryImpl> restockArticleLocalProvider) {
        this.moduleProvider = moduleProvider;
        this.restockArticleLocalProvider = restockArticleLocalProvider;
    }

    public static RestockArticleLocalFactory create(RepositoryModule moduleProvider,
                                                    Provider<RestockArticleRepositoryImpl> restockArticleLocalProvider) {
        return new RestockArticleLocalFactory(moduleProvider, restockArticleLocalProvider);
    }

    public static RestockArticleProvider provideRestockArticleLocal(RepositoryModule moduleProvider, RestockArticleRepositoryImpl restockArticleLocal) {
        return Preconditions.checkNotNull(moduleProvider.bindRestockArticleRepository(restockArticleLocal), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RestockArticleProvider get() {
        return provideRestockArticleLocal(this.moduleProvider, this.restockArticleLocalProvider.get());
    }
}
