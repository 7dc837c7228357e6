/*
 * Dagger factory that builds a FilterRepository from a FilterMapper supplied by its provider.
 */
package net.taldatix.core.data.repository.local.module.filter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FilterRepositoryFactory implements Factory<FilterRepository> {
    private final Provider<FilterMapper> provider;

    public FilterRepositoryFactory(Provider<FilterMapper> provider) {
        this.provider = provider;
    }

    public static FilterRepositoryFactory create(Provider<FilterMapper> provider) {
        return new FilterRepositoryFactory(provider);
    }

    public static FilterRepository newInstance(FilterMapper mapper) {
        return new FilterRepository(mapper);
    }

    /**
     * Asks the provider on each call and builds a new repository; whether the mapper is shared
     * depends on the provider.
     */
    @Override
    public FilterRepository get() {
        return newInstance(provider.get());
    }
}
