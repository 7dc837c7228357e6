/*
 * Static helpers for the history mapper. getModelClass returns RestockArticleHistoryRF no matter
 * which mapper is passed, and asDataLong forwards id extraction to DataMapperDefaults.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class RestockArticleHistoryMapperDefaults{
	public static Class getModelClass(IRestockArticleHistoryMapperRF dataMapper){
		return RestockArticleHistoryRF.class;
	}

	public static long asDataLong(IRestockArticleHistoryMapperRF dataMapper, Object dm){
		return DataMapperDefaults.extractId(dataMapper, dm);
	}
}
