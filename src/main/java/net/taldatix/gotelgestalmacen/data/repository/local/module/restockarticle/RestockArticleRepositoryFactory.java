/*
 * Dependency-injection factory for the restock-article repository. get takes an adapter from the
 * injected provider and wraps it in a new RestockArticleRepositoryImpl; createRepository does the
 * same for a caller-supplied adapter. Each get call builds a new repository.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestockArticleRepositoryFactory implements Factory<RestockArticleRepositoryImpl> {
    private final Provider<RestockArticleMapperAdapter> mapperProvider;

    public RestockArticleRepositoryFactory(Provider<RestockArticleMapperAdapter> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static RestockArticleRepositoryFactory create(Provider<RestockArticleMapperAdapter> mapperProvider) {
        return new RestockArticleRepositoryFactory(mapperProvider);
    }

    public static RestockArticleRepositoryImpl createRepository(RestockArticleMapperAdapter mapper) {
        return new RestockArticleRepositoryImpl(mapper);
    }

    @Override
    public RestockArticleRepositoryImpl get() {
        return createRepository(mapperProvider.get());
    }
}
