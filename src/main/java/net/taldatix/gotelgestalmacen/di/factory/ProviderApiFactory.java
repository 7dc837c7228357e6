/*
 * Supplies a ContractRepository from the API ProviderRepository. It routes the repository through
 * ApiModule.bindProviderRepository, then null-checks it and casts it to ContractRepository.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import domain.contract.ContractRepository;

public final class ProviderApiFactory implements dagger.internal.Factory<ContractRepository> {
    /**
     * Dagger provider of the API ProviderRepository, read once per get() call.
     */
    private final Provider<net.taldatix.core.data.repository.api.module.provider.ProviderRepository> provider;

    public ProviderApiFactory(Provider<net.taldatix.core.data.repository.api.module.provider.ProviderRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ContractRepository get() {
        return provideProvider(provider.get());
    }

    public static ProviderApiFactory create(Provider<net.taldatix.core.data.repository.api.module.provider.ProviderRepository> provider) {
        return new ProviderApiFactory(provider);
    }

    public static ContractRepository provideProvider(net.taldatix.core.data.repository.api.module.provider.ProviderRepository repository) {
        ApiModule.bindProviderRepository(repository);
        // A null repository throws NullPointerException here with this message.
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // Throws ClassCastException if the repository is not a ContractRepository.
        return (ContractRepository) repository;
    }
}
