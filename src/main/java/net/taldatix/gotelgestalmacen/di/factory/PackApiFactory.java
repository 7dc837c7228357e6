/*
 * Supplies a PlanRepository from the API PackRFRepository. It calls ApiModule.bindPackRepository,
 * then null-checks the repository and casts it to PlanRepository.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.plan.PlanRepository;

public final class PackApiFactory implements dagger.internal.Factory<PlanRepository> {
    private final Provider<net.taldatix.core.data.repository.api.module.pack.PackRFRepository> provider;

    public PackApiFactory(Provider<net.taldatix.core.data.repository.api.module.pack.PackRFRepository> provider) {
        this.provider = provider;
    }

    @Override
    public PlanRepository get() {
        // Takes the provider's value on every call, so this factory caches nothing.
        return providePack(provider.get());
    }

    public static PackApiFactory create(Provider<net.taldatix.core.data.repository.api.module.pack.PackRFRepository> provider) {
        return new PackApiFactory(provider);
    }

    public static PlanRepository providePack(net.taldatix.core.data.repository.api.module.pack.PackRFRepository repository) {
        ApiModule.bindPackRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the repository is not a PlanRepository.
        return (PlanRepository) repository;
    }
}
