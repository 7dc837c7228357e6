/*
 * Dagger Factory for DefaultOptionsMapperAdapter. getInstance returns the one holder-held factory,
 * while get and newInstance each build a fresh adapter.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import dagger.internal.Factory;

public final class DefaultOptionsMapperFactory implements Factory<DefaultOptionsMapperAdapter> {
    public static DefaultOptionsMapperFactory getInstance() {
        return DefaultOptionsFactoryHolder.INSTANCE;
    }

    @Override
    public DefaultOptionsMapperAdapter get() {
        return newInstance();
    }

    public static DefaultOptionsMapperAdapter newInstance() {
        return new DefaultOptionsMapperAdapter();
    }
}
