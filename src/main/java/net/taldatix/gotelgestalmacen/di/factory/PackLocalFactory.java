/*
 * Supplies a PlanRepository from the local PackRepository. It calls bindPackRepository on the held
 * RepositoryModule, then null-checks and casts the repository. create and the constructor both
 * need the module and the provider.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.plan.PlanRepository;

public final class PackLocalFactory implements dagger.internal.Factory<PlanRepository> {
    /**
     * Stored so each get() can pass this module to providePack.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.pack.PackRepository> provider;

    public PackLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.pack.PackRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public PlanRepository get() {
        return providePack(module, provider.get());
    }

    public static PackLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.pack.PackRepository> provider) {
        return new PackLocalFactory(module, provider);
    }

    public static PlanRepository providePack(RepositoryModule instance, net.taldatix.core.data.repository.local.module.pack.PackRepository repository) {
        // Its return value is discarded, and the argument is what gets checked and returned.
        instance.bindPackRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (PlanRepository) repository;
    }
}
