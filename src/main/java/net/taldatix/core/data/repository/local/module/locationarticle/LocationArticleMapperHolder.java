/*
 * Holds the single LocationArticleMapperFactory, created when this class is first used.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

abstract class LocationArticleMapperHolder {

    static final LocationArticleMapperFactory INSTANCE = new LocationArticleMapperFactory();
}
