/*
 * Dagger factory that builds a RateRepository from a RateMapper provider.
 */
package net.taldatix.core.data.repository.local.module.rate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RateRepositoryFactory implements Factory<RateRepository> {
    private final Provider<RateMapper> mapperProvider;

    public RateRepositoryFactory(Provider<RateMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static RateRepositoryFactory create(Provider<RateMapper> mapperProvider) {
        return new RateRepositoryFactory(mapperProvider);
    }

    public static RateRepository newRateRepository(RateMapper rateMapperRM) {
        return new RateRepository(rateMapperRM);
    }

    @Override
    public RateRepository get() {
        // The provider is asked again on each get call. With RateMapperFactory behind it, every
        // repository receives its own new RateMapper.
        return newRateRepository(mapperProvider.get());
    }
}
