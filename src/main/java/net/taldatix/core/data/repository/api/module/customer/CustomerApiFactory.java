/*
 * Dagger-style provider for CustomerApi: get and create build a new instance on every call, while
 * getInstance returns one shared factory.
 */
package net.taldatix.core.data.repository.api.module.customer;

import dagger.internal.Factory;

public final class CustomerApiFactory implements Factory<CustomerApi> {
    public static CustomerApiFactory getInstance() {
        return CustomerApiHolder.instance;
    }

    public static CustomerApi create(){
        return new CustomerApi();
    }
    @Override
    public CustomerApi get() {
        return create();
    }
}
