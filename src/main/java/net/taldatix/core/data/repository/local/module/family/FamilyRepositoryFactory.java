/*
 * Builds family repositories for dependency injection: get asks the provider for an adapter on
 * every call and wraps it in a new repository, while create and newInstance let callers build the
 * factory or the repository directly.
 */
package net.taldatix.core.data.repository.local.module.family;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for {@link FamilyRepository}. */
public final class FamilyRepositoryFactory implements Factory<FamilyRepository> {

    private final Provider<FamilyMapperAdapter> mapperProvider;

    public FamilyRepositoryFactory(
            Provider<FamilyMapperAdapter> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static FamilyRepositoryFactory create(
            Provider<FamilyMapperAdapter> mapperProvider) {
        return new FamilyRepositoryFactory(mapperProvider);
    }

    public static FamilyRepository newInstance(FamilyMapperAdapter mapper) {
        return new FamilyRepository(mapper);
    }

    @Override
    public FamilyRepository get() {
        return newInstance(mapperProvider.get());
    }
}
