/*
 * Builds LocationArticleRepository objects for Dagger. get asks the mapper provider for a mapper
 * on each call and wraps it in a new repository, while createRepository does the wrapping for a
 * mapper the caller already has.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationArticleRepositoryFactory implements Factory<LocationArticleRepository> {

    /**
     * Read on every get, so the provider decides whether repositories share a mapper.
     */
    private final Provider<LocationArticleMapper> mapperProvider;

    public LocationArticleRepositoryFactory(Provider<LocationArticleMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static LocationArticleRepositoryFactory create(Provider<LocationArticleMapper> mapperProvider) {
        return new LocationArticleRepositoryFactory(mapperProvider);
    }

    public static LocationArticleRepository createRepository(LocationArticleMapper mapper) {

        LocationArticleRepository repo = new LocationArticleRepository(mapper);
        return repo;
    }

    @Override
    public LocationArticleRepository get() {
        return createRepository(mapperProvider.get());
    }
}
