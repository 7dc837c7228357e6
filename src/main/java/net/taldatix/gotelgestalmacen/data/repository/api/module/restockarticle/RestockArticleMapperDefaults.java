/*
 * Static helpers behind the mapper. The model class is fixed at RestockArticleRF regardless of the
 * mapper passed in, and id extraction is forwarded to DataMapperDefaults.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class RestockArticleMapperDefaults{
	public static Class getModelClass(IRestockArticleMapperRF dataMapper){
		return RestockArticleRF.class;
	}

	public static long asDataLong(IRestockArticleMapperRF dataMapper, Object dm){
		return DataMapperDefaults.extractId(dataMapper, dm);
	}
}
