/*
 * Dagger-style provider for CompanyApi: get and create build a new instance on every call, while
 * getInstance returns one shared factory.
 */
package net.taldatix.core.data.repository.api.module.company;

import dagger.internal.Factory;

public final class CompanyApiFactory implements Factory<CompanyApi> {
    public static CompanyApiFactory getInstance() {
        return CompanyApiHolder.instance;
    }

    public static CompanyApi create(){
        return new CompanyApi();
    }
    @Override
    public CompanyApi get() {
        return create();
    }
}
