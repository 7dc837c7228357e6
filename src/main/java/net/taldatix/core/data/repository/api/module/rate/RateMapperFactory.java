/*
 * Dagger-style factory for RateMapper. create returns the single factory kept in RateMapperHolder,
 * while get and newInstance build a fresh RateMapper on every call.
 */
package net.taldatix.core.data.repository.api.module.rate;

import dagger.internal.Factory;

public final class RateMapperFactory implements Factory<RateMapper> {

    public static RateMapperFactory create() {
        return RateMapperHolder.INSTANCE;
    }

    public static RateMapper newInstance() {
        return new RateMapper();
    }

    @Override
    public RateMapper get() {
        return newInstance();
    }

}
