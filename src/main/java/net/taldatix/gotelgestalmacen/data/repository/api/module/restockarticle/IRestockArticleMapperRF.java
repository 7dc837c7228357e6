/*
 * Declares the two-way mapping between the RestockArticle domain model and its RestockArticleRF
 * record, plus a mapping from a bare key and id extraction.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public interface IRestockArticleMapperRF extends Mapper<RestockArticle, RestockArticleRF>{
	/**
	 * MapStruct's Mappers.getMapper finds the class named after this interface with an Impl
	 * suffix, so INSTANCE is an IRestockArticleMapperRFImpl that every caller shares.
	 */
	IRestockArticleMapperRF INSTANCE = Mappers.getMapper(IRestockArticleMapperRF.class);

	@Override
	Class<RestockArticleRF> getModelClass();
	@Override
	RestockArticle asDomain(RestockArticleRF dataModel);
	RestockArticle asDomain(Long dataModel);
	@Override
	RestockArticleRF asData(RestockArticle domainModel);
	long asDataLong(Object dm);
}
