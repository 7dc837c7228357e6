/*
 * Supplies a CustomerList by taking a CustomerRepository from the injected provider on each get()
 * and passing it through ApiModule.bindCustomerRepository, which returns that same object under
 * the CustomerList type.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.taldatix.core.data.repository.api.module.customer.CustomerRepository;

import app.customer.model.CustomerList;

public final class ApiCustomerRepositoryFactory implements Factory<CustomerList> {
    private final Provider<CustomerRepository> customerProvider;

    public ApiCustomerRepositoryFactory(Provider<CustomerRepository> provider) {
        this.customerProvider = provider;
    }

    public static ApiCustomerRepositoryFactory create(Provider<CustomerRepository> provider) {
        return new ApiCustomerRepositoryFactory(provider);
    }

    public static CustomerList provideCustomerApiRepository(CustomerRepository customerRepository) {
        // Because the bind call only upcasts its argument, this check fails with
        // NullPointerException exactly when the supplied CustomerRepository is null.
        return (CustomerList) Preconditions.checkNotNull(ApiModule.bindCustomerRepository(customerRepository), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CustomerList get() {
        return provideCustomerApiRepository(this.customerProvider.get());
    }
}
