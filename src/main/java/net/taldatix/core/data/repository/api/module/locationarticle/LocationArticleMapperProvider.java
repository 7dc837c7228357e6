/*
 * Dagger factory for LocationArticleConverter. Both get and create return a new converter each
 * time, while getInstance always returns the one factory kept in LocationArticleMapperHolder.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import dagger.internal.Factory;

public final
class LocationArticleMapperProvider implements Factory<LocationArticleConverter> {

	@Override
	public
	LocationArticleConverter get() {
		return create();
	}

	public static
	LocationArticleMapperProvider getInstance() {
		return LocationArticleMapperHolder.instance;
	}

	public static
	LocationArticleConverter create() {
		return new LocationArticleConverter();
	}
}
