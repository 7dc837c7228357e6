/*
 * Supplies LocationArticleMapper objects to Dagger. get and createMapper build a new mapper on
 * every call, while getInstance returns the one factory kept by LocationArticleMapperHolder.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import dagger.internal.Factory;

public final class LocationArticleMapperFactory implements Factory<LocationArticleMapper> {

    public static LocationArticleMapperFactory getInstance() {
        return LocationArticleMapperHolder.INSTANCE;
    }

    public static LocationArticleMapper createMapper() {

        LocationArticleMapper mapper = new LocationArticleMapper();
        return mapper;
    }

    @Override
    public LocationArticleMapper get() {
        return createMapper();
    }
}
