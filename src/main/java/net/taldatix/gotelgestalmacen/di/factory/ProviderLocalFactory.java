/*
 * Supplies a ContractRepository from the local ProviderRepository. It calls bindProviderRepository
 * on the held RepositoryModule, then null-checks the repository and casts it. get() pairs the
 * stored module with a repository taken fresh from the provider each time.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.contract.ContractRepository;

public final class ProviderLocalFactory implements dagger.internal.Factory<ContractRepository> {
    /**
     * Needed on every get(), because the module's bind method is an instance method.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.provider.ProviderRepository> provider;

    public ProviderLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.provider.ProviderRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ContractRepository get() {
        return provideProvider(module, provider.get());
    }

    public static ProviderLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.provider.ProviderRepository> provider) {
        return new ProviderLocalFactory(module, provider);
    }

    public static ContractRepository provideProvider(RepositoryModule instance, net.taldatix.core.data.repository.local.module.provider.ProviderRepository repository) {
        // Runs before the null check, and its return value is discarded.
        instance.bindProviderRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (ContractRepository) repository;
    }
}
