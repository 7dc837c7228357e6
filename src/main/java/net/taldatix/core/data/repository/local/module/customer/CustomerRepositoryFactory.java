/*
 * Dagger factory that builds a new CustomerRepository on every get, asking the injected provider
 * for a mapper accessor each time.
 */
package net.taldatix.core.data.repository.local.module.customer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomerRepositoryFactory implements Factory<CustomerRepository> {
    private final Provider<CustomerMapperAccessor> mapperProvider;

    public CustomerRepositoryFactory(Provider<CustomerMapperAccessor> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static CustomerRepositoryFactory create(Provider<CustomerMapperAccessor> mapperProvider) {
        return new CustomerRepositoryFactory(mapperProvider);
    }

    /**
     * Static path for building a repository directly when an accessor is already at hand,
     * bypassing the provider.
     */
    public static CustomerRepository newRepository(CustomerMapperAccessor mapper) {
        return new CustomerRepository(mapper);
    }

    @Override
    public CustomerRepository get() {
        return newRepository(mapperProvider.get());
    }
}
