/*
 * Adapts the restock-article mapper to the ModelMapper contract that the repositories use.
 * Single-object conversions and JSON output go through ModelMapperDefaults, and list conversions
 * and normalization go through Converters. Each call passes this converter as context. It keeps no
 * state, so any two instances behave alike.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import com.google.gson.JsonObject;

import java.util.List;

import app.repository.convert.Converters;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public final class RestockArticleConverter implements ModelMapper<RestockArticle, RestockArticleRF>{

	@Override
	public final Class getModelClass(){
		return ModelMapperDefaults.modelClassOf(this);
	}

	@Override
	public final IRestockArticleMapperRF getMapper(){
		// Every call returns the one shared INSTANCE mapper rather than building a new one.
		return IRestockArticleMapperRF.INSTANCE;
	}

	@Override
	public final RestockArticle asDomain(RestockArticleRF dataModelObject){
		return (RestockArticle) ModelMapperDefaults.toDomain(this, dataModelObject);
	}

	@Override
	public final RestockArticleRF toData(RestockArticle domainModel){
		return (RestockArticleRF) ModelMapperDefaults.toDataIfValid(this, domainModel);
	}

	@Override
	public final List<RestockArticle> toDomainList(List dataModelList){
		// Both list methods take raw lists, and the element types are left to the Converters
		// helpers.
		return Converters.toDomainList(this, dataModelList);
	}

	@Override
	public final List<RestockArticleRF> asData(List domainModelList){
		return Converters.toDataList(this, domainModelList);
	}

	@Override
	public final String normalize(String value){
		return Converters.normalize(this, value);
	}

	@Override
	public final JsonObject toJson(RestockArticle data){
		// toJson starts from a domain object through toJsonIfValid. dataToJson serializes a record
		// that is already in its flat form.
		return ModelMapperDefaults.toJsonIfValid(this, data);
	}

	@Override
	public final JsonObject dataToJson(RestockArticleRF dataModelObject){
		return ModelMapperDefaults.toJsonObject(this, dataModelObject);
	}

}
