/*
 * Adapts the history mapper to the ModelMapper contract. Single-object conversions and JSON output
 * go through ModelMapperDefaults, and list work and normalization go through Converters. Each call
 * receives this converter as context. The converter keeps no state, so any two instances behave
 * alike.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import com.google.gson.JsonObject;

import java.util.List;

import app.repository.convert.Converters;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

public final class RestockArticleHistoryConverter implements ModelMapper<RestockArticleHistory, RestockArticleHistoryRF>{

	@Override
	public final Class getModelClass(){
		return ModelMapperDefaults.modelClassOf(this);
	}

	@Override
	public final Mapper<RestockArticleHistory, RestockArticleHistoryRF> getMapper(){
		// Returns the shared INSTANCE, typed as the generic Mapper rather than the
		// history-specific interface.
		return IRestockArticleHistoryMapperRF.INSTANCE;
	}

	@Override
	public final RestockArticleHistory asDomain(RestockArticleHistoryRF dataModelObject){
		return (RestockArticleHistory) ModelMapperDefaults.toDomain(this, dataModelObject);
	}

	@Override
	public final RestockArticleHistoryRF toData(RestockArticleHistory domainModel){
		return (RestockArticleHistoryRF) ModelMapperDefaults.toDataIfValid(this, domainModel);
	}

	@Override
	public final List<RestockArticleHistory> toDomainList(List dataModelList){
		// Both list methods take raw lists, and element typing is left to the Converters helpers.
		return Converters.toDomainList(this, dataModelList);
	}

	@Override
	public final List asData(List domainModelList){
		return Converters.toDataList(this, domainModelList);
	}

	@Override
	public final String normalize(String value){
		return Converters.normalize(this, value);
	}

	@Override
	public final JsonObject toJson(RestockArticleHistory data){
		// toJson goes from a domain object through toJsonIfValid. dataToJson serializes a record
		// that is already in flat form.
		return ModelMapperDefaults.toJsonIfValid(this, data);
	}

	@Override
	public final JsonObject dataToJson(RestockArticleHistoryRF dataModelObject){
		return ModelMapperDefaults.toJsonObject(this, dataModelObject);
	}

}
