/*
 * Supplies a Location from the local LocationArticleRepository. It calls
 * bindLocationArticleRepository on the held RepositoryModule, then null-checks and casts the
 * repository. get() combines the stored module with a repository freshly taken from the provider.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import contact.Location;

public final class LocationArticleLocalFactory implements dagger.internal.Factory<Location> {
    /**
     * Instance needed on every get(), because its bind method is not static, unlike ApiModule's.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepository> provider;

    public LocationArticleLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Location get() {
        return provideLocationArticle(module, provider.get());
    }

    public static LocationArticleLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepository> provider) {
        return new LocationArticleLocalFactory(module, provider);
    }

    public static Location provideLocationArticle(RepositoryModule instance, net.taldatix.core.data.repository.local.module.locationarticle.LocationArticleRepository repository) {
        instance.bindLocationArticleRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the local repository is not a Location.
        return (Location) repository;
    }
}
