/*
 * Holds the single RestockArticleMapperAdapterFactory that getInstance returns.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

abstract class RestockArticleMapperFactoryHolder {
    static final RestockArticleMapperAdapterFactory factory = new RestockArticleMapperAdapterFactory();
}
