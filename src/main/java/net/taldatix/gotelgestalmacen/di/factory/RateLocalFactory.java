/*
 * Supplies the domain RateRepository from the local RateRepository. It calls bindRateRepository on
 * the held RepositoryModule, then null-checks and casts. Only the domain type is imported, so the
 * data-layer type always appears fully qualified.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.rate.RateRepository;

public final class RateLocalFactory implements dagger.internal.Factory<RateRepository> {
    /**
     * Kept because provideRate calls its non-static bind method.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.rate.RateRepository> provider;

    public RateLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.rate.RateRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RateRepository get() {
        return provideRate(module, provider.get());
    }

    public static RateLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.rate.RateRepository> provider) {
        return new RateLocalFactory(module, provider);
    }

    public static RateRepository provideRate(RepositoryModule instance, net.taldatix.core.data.repository.local.module.rate.RateRepository repository) {
        // Its return value is ignored, and the argument is what gets checked and returned.
        instance.bindRateRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (RateRepository) repository;
    }
}
