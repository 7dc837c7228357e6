/*
 * Supplies a CustomerList from the local store: every get() takes a CustomerRepository from the
 * provider and passes it with the held RepositoryModule to provideCustomerRepository, whose result
 * is null-checked before return.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.core.data.repository.local.module.customer.CustomerRepository;

import app.customer.model.CustomerList;

public final class LocalCustomerRepositoryFactory implements Factory<CustomerList> {
    private final Provider<CustomerRepository> customerProvider;
    /**
     * Fixed at construction; every get() calls bindCustomerRepository on this same module
     * instance.
     */
    private final RepositoryModule module;

    public LocalCustomerRepositoryFactory(RepositoryModule repositoryModule, Provider<CustomerRepository> provider) {
        this.module = repositoryModule;
        this.customerProvider = provider;
    }

    public static LocalCustomerRepositoryFactory create(RepositoryModule repositoryModule, Provider<CustomerRepository> provider) {
        return new LocalCustomerRepositoryFactory(repositoryModule, provider);
    }

    public static CustomerList provideCustomerRepository(RepositoryModule repositoryModule, CustomerRepository customerRepository) {
        // The imported CustomerRepository is the core local class, not the API one of the same
        // name used by ApiCustomerRepositoryFactory.
        return (CustomerList) Preconditions.checkNotNull(repositoryModule.bindCustomerRepository(customerRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CustomerList get() {
        return provideCustomerRepository(this.module, this.customerProvider.get());
    }
}
