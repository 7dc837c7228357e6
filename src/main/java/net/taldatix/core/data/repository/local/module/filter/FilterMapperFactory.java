/*
 * Dagger factory that builds FilterMapper instances, which need no injected dependencies.
 */
package net.taldatix.core.data.repository.local.module.filter;

import dagger.internal.Factory;

public final class FilterMapperFactory implements Factory<FilterMapper> {
    public static FilterMapperFactory getInstance() {
        return FilterMapperFactoryHolder.INSTANCE;
    }

    public static FilterMapper newInstance() {
        return new FilterMapper();
    }

    /**
     * Creates a new mapper on every call; getInstance shares the factory, not the mapper.
     */
    @Override
    public FilterMapper get() {
        return newInstance();
    }
}
