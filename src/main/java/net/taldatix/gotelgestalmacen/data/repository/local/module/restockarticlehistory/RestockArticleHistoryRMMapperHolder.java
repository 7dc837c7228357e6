/*
 * Keeps the single factory instance, built once when the JVM initializes this class.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

abstract class RestockArticleHistoryRMMapperHolder
{
    static final RestockArticleHistoryRMMapperFactory instance;
    
    static {
        instance = new RestockArticleHistoryRMMapperFactory();
    }
}
