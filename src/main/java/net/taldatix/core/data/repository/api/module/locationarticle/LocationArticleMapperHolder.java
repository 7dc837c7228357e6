/*
 * Holds the one shared LocationArticleMapperProvider, created when this class first loads.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

abstract class LocationArticleMapperHolder {

	static final LocationArticleMapperProvider instance =
			new LocationArticleMapperProvider();
}
