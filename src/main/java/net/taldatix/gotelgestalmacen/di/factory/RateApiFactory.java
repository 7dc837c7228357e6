/*
 * Supplies the domain RateRepository from the API RateRepository. It calls
 * ApiModule.bindRateRepository, then null-checks the repository and casts it. The import names the
 * domain type, so the data type is fully qualified.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.rate.RateRepository;

public final class RateApiFactory implements dagger.internal.Factory<RateRepository> {
    private final Provider<net.taldatix.core.data.repository.api.module.rate.RateRepository> provider;

    public RateApiFactory(Provider<net.taldatix.core.data.repository.api.module.rate.RateRepository> provider) {
        this.provider = provider;
    }

    @Override
    public RateRepository get() {
        // Re-reads the provider on each call, so this factory caches nothing.
        return provideRate(provider.get());
    }

    public static RateApiFactory create(Provider<net.taldatix.core.data.repository.api.module.rate.RateRepository> provider) {
        return new RateApiFactory(provider);
    }

    public static RateRepository provideRate(net.taldatix.core.data.repository.api.module.rate.RateRepository repository) {
        ApiModule.bindRateRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the repository is not the domain type.
        return (RateRepository) repository;
    }
}
