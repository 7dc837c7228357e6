package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory.RestockArticleHistoryRepository;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryRepository;

/**
 * Factory que proporciona la implementación del repositorio del histórico de reposición de artículos a través de API.
 */
public final class RestockHistoryApiFactory implements Factory<RestockHistoryRepository> {
    /**
     * Resolved again on every get(), so the scope of the bound repository decides whether
     * instances are shared.
     */
    private final Provider<RestockArticleHistoryRepository> restockHistoryApiProvider;

    public RestockHistoryApiFactory(Provider<RestockArticleHistoryRepository> restockHistoryApiProvider) {
        this.restockHistoryApiProvider = restockHistoryApiProvider;
    }

    public static RestockHistoryApiFactory create(Provider<RestockArticleHistoryRepository> restockHistoryApiProvider) {
        return new RestockHistoryApiFactory(restockHistoryApiProvider);
    }

    /**
     * Static because ApiModule exposes this binding statically. A null result throws
     * NullPointerException with the message below instead of reaching the injection site.
     */
    public static RestockHistoryRepository provideRestockHistory(RestockArticleHistoryRepository restockHistoryApi) {
        return Preconditions.checkNotNull(ApiModule.bindRestockArticleHistoryRepository(restockHistoryApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RestockHistoryRepository get() {
        return provideRestockHistory(this.restockHistoryApiProvider.get());
    }
}
