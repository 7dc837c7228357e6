/*
 * Mapping contract between RestockArticleHistory and its RestockArticleHistoryRF record, with a
 * mapping from a bare key and id extraction. INSTANCE is the mapper that the history converter
 * hands out.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

public interface IRestockArticleHistoryMapperRF extends Mapper<RestockArticleHistory, RestockArticleHistoryRF>{
	/**
	 * Mappers.getMapper finds IRestockArticleHistoryMapperRFImpl by its Impl suffix, and every
	 * caller shares that one instance.
	 */
	IRestockArticleHistoryMapperRF INSTANCE = Mappers.getMapper(IRestockArticleHistoryMapperRF.class);

	@Override
	Class<RestockArticleHistoryRF> getModelClass();
	@Override
	RestockArticleHistory asDomain(RestockArticleHistoryRF dataModel);
	RestockArticleHistory asDomain(Long dataModel);
	@Override
	RestockArticleHistoryRF asData(RestockArticleHistory domainModel);
	long asDataLong(Object dm);
}
