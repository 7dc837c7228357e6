/*
 * Supplies a CustomerAddressList from the local FamilyRepository. It calls bindFamilyRepository on
 * the held RepositoryModule, then null-checks the repository and casts it. The module and provider
 * both come in through the constructor or through create.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import app.customer.address.CustomerAddressList;

public final class FamilyLocalFactory implements dagger.internal.Factory<CustomerAddressList> {
    /**
     * Needed on every get(), because bindFamilyRepository is an instance method of the module.
     */
    private final RepositoryModule module;

    private final Provider<net.taldatix.core.data.repository.local.module.family.FamilyRepository> provider;

    public FamilyLocalFactory(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.family.FamilyRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CustomerAddressList get() {
        return provideFamily(module, provider.get());
    }

    public static FamilyLocalFactory create(RepositoryModule module, Provider<net.taldatix.core.data.repository.local.module.family.FamilyRepository> provider) {
        return new FamilyLocalFactory(module, provider);
    }

    public static CustomerAddressList provideFamily(RepositoryModule instance, net.taldatix.core.data.repository.local.module.family.FamilyRepository repository) {
        // Runs before the null check, and its return value is discarded.
        instance.bindFamilyRepository(repository);
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (CustomerAddressList) repository;
    }
}
