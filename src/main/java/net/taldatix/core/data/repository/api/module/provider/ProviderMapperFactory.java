/*
 * A Dagger factory for ProviderDataMapper: get() builds a new mapper on each call, and one shared
 * factory instance is reached through ProviderMapperHolder.
 */
package net.taldatix.core.data.repository.api.module.provider;

import dagger.internal.Factory;

public final class ProviderMapperFactory implements Factory<ProviderDataMapper> {
    public static ProviderMapperFactory getInstance() {
        return ProviderMapperHolder.instance;
    }

    public static ProviderDataMapper newInstance() {
        return new ProviderDataMapper();
    }

    @Override
    public ProviderDataMapper get() {
        return newInstance();
    }
}
