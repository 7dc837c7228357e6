/*
 * Supplies restock-article mapper adapters for dependency injection. getInstance returns the
 * single factory kept in RestockArticleMapperFactoryHolder, while get and create build a new
 * stateless adapter on each call.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import dagger.internal.Factory;

public final class RestockArticleMapperAdapterFactory implements Factory<RestockArticleMapperAdapter> {

    public static RestockArticleMapperAdapterFactory getInstance() {
        return RestockArticleMapperFactoryHolder.factory;
    }

    public static RestockArticleMapperAdapter create() {
        return new RestockArticleMapperAdapter();
    }

    @Override
    public RestockArticleMapperAdapter get() {
        return create();
    }
}
