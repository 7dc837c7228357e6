/*
 * Dagger factory for the mapper adapter: create hands back the one factory kept by
 * RestockArticleHistoryRMMapperHolder, while get and newInstance build a fresh adapter on each
 * call.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import dagger.internal.Factory;

public final class RestockArticleHistoryRMMapperFactory implements Factory<RestockArticleHistoryRMMapper>
{
    public static RestockArticleHistoryRMMapperFactory create() {
        return RestockArticleHistoryRMMapperHolder.instance;
    }
    
    public static RestockArticleHistoryRMMapper newInstance() {
        return new RestockArticleHistoryRMMapper();
    }
    
    @Override
    public RestockArticleHistoryRMMapper get() {
        return newInstance();
    }
}
