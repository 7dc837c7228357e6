/*
 * Supplies a Location by fetching the API LocationArticleRepository from the provider, sending it
 * through ApiModule.bindLocationArticleRepository, null-checking it and casting it to Location.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import contact.Location;

public final class LocationArticleApiFactory implements dagger.internal.Factory<Location> {
    private final Provider<net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepository> provider;

    public LocationArticleApiFactory(Provider<net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Location get() {
        // Each call asks the provider again, because nothing is cached in this factory.
        return provideLocationArticle(provider.get());
    }

    public static LocationArticleApiFactory create(Provider<net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepository> provider) {
        return new LocationArticleApiFactory(provider);
    }

    public static Location provideLocationArticle(net.taldatix.core.data.repository.api.module.locationarticle.LocationArticleRepository repository) {
        // Called before the null check, with its return value discarded, so only the argument is
        // returned.
        ApiModule.bindLocationArticleRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (Location) repository;
    }
}
