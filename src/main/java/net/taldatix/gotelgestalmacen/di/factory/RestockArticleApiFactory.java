/*
 * Supplies a RestockArticleProvider backed by the API RestockArticleRepository. get obtains the
 * repository from the single stored provider, converts it through the static
 * ApiModule.bindRestockArticleRepository, and throws NullPointerException if that binding yields
 * null. The provider is resolved on every get call and not at construction, so building the
 * factory does not create the repository.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle.RestockArticleRepository;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleProvider;

/**
 * Factory que proporciona la implementación del repositorio de reposición de artículos a través de API.
 */
public final class RestockArticleApiFactory implements Factory<RestockArticleProvider> {
    private final Provider<RestockArticleRepository> restockArticleApiProvider;

    public RestockArticleApiFactory(Provider<RestockArticleRepository> restockArticleApiProvider) {
        this.restockArticleApiProvider = restockArticleApiProvider;
    }

    public static RestockArticleApiFactory create(Provider<RestockArticleRepository> restockArticleApiProvider) {
        return new RestockArticleApiFactory(restockArticleApiProvider);
    }

    /**
     * Usable without a factory instance when the repository is already at hand; it applies the
     * same null check.
     */
    public static RestockArticleProvider provideRestockArticle(RestockArticleRepository restockArticleApi) {
        return Preconditions.checkNotNull(ApiModule.bindRestockArticleRepository(restockArticleApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RestockArticleProvider get() {
        return provideRestockArticle(this.restockArticleApiProvider.get());
    }
}
