/*
 * Supplies a CustomerAddressList by taking the API FamilyRepository from the injected provider,
 * passing it to ApiModule.bindFamilyRepository, null-checking it and casting it.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import app.customer.address.CustomerAddressList;

public final class FamilyApiFactory implements dagger.internal.Factory<CustomerAddressList> {
    private final Provider<net.taldatix.core.data.repository.api.module.family.FamilyRepository> provider;

    public FamilyApiFactory(Provider<net.taldatix.core.data.repository.api.module.family.FamilyRepository> provider) {
        this.provider = provider;
    }

    @Override
    public CustomerAddressList get() {
        // Fetched from the provider on each call, because no instance is cached here.
        return provideFamily(provider.get());
    }

    public static FamilyApiFactory create(Provider<net.taldatix.core.data.repository.api.module.family.FamilyRepository> provider) {
        return new FamilyApiFactory(provider);
    }

    /**
     * Static, so a caller holding a repository can use it without building a factory.
     */
    public static CustomerAddressList provideFamily(net.taldatix.core.data.repository.api.module.family.FamilyRepository repository) {
        ApiModule.bindFamilyRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the repository is not a CustomerAddressList.
        return (CustomerAddressList) repository;
    }
}
