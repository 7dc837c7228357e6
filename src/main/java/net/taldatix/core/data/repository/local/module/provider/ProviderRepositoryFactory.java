/*
 * Dagger factory for ProviderRepository: get() asks the held Provider for a ProviderMapperRMBridge
 * and passes it to the static provide(), so each get() call builds a new repository.
 */
package net.taldatix.core.data.repository.local.module.provider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderRepositoryFactory implements Factory<ProviderRepository> {
    private final Provider<ProviderMapperRMBridge> provider;

    public ProviderRepositoryFactory(Provider<ProviderMapperRMBridge> provider) {
        this.provider = provider;
    }

    public static ProviderRepositoryFactory create(Provider<ProviderMapperRMBridge> provider) {
        return new ProviderRepositoryFactory(provider);
    }

    /**
     * Builds a repository straight from an existing bridge, without going through a Provider.
     */
    public static ProviderRepository provide(ProviderMapperRMBridge providerMapperRMBridge) {
        return new ProviderRepository(providerMapperRMBridge);
    }

    @Override
    public ProviderRepository get() {
        return provide(provider.get());
    }
}
