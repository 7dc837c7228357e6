/*
 * Static forms of the location mapper's default methods, taking the mapper as the first argument.
 * They return LocationArticleRF's class and delegate id extraction to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public
abstract class LocationArticleMapperDefaults {

	public static
	Class $default$getModelClass(ILocationArticleMapperRF _this) {
		return LocationArticleRF.class;
	}

	public static
	long $default$asDataLong(ILocationArticleMapperRF _this, Object obj) {
		return DataMapperDefaults.extractId(_this, obj);
	}
}
