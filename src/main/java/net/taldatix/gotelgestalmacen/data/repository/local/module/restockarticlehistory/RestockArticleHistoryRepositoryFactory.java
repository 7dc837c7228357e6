/*
 * Dagger factory that builds a RestockArticleHistoryRepository from a mapper Provider. create and
 * the constructor only store the provider, and newInstance builds a repository from a mapper
 * already in hand.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestockArticleHistoryRepositoryFactory implements Factory<RestockArticleHistoryRepository>
{
    private final Provider<RestockArticleHistoryRMMapper> mapperProvider;
    
    public RestockArticleHistoryRepositoryFactory(final Provider<RestockArticleHistoryRMMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
    
    public static RestockArticleHistoryRepositoryFactory create(final Provider<RestockArticleHistoryRMMapper> mapperProvider) {
        return new RestockArticleHistoryRepositoryFactory(mapperProvider);
    }
    
    public static RestockArticleHistoryRepository newInstance(final RestockArticleHistoryRMMapper mapper) {
        return new RestockArticleHistoryRepository(mapper);
    }
    
    @Override
    public RestockArticleHistoryRepository get() {
        // The provider is asked again on each get, and each call constructs a new repository
        // around the mapper it returns.
        return newInstance(this.mapperProvider.get());
    }
}
