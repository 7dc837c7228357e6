/*
 * Dagger factory for RateMapper. Each get call builds a fresh adapter, while getInstance returns
 * the one shared factory kept in RateMapperHolder.
 */
package net.taldatix.core.data.repository.local.module.rate;

import dagger.internal.Factory;

public final class RateMapperFactory implements Factory<RateMapper> {
    public static RateMapperFactory getInstance() {
        return RateMapperHolder.instance;
    }

    public static RateMapper createMapper() {
        return new RateMapper();
    }

    @Override
    public RateMapper get() {
        return createMapper();
    }
}
