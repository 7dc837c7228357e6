/*
 * Adapter that gives the reason repository the ModelMapper interface. Each method forwards to the
 * shared helpers in ModelMapperDefaults or Converters and passes this adapter along. The only
 * type-specific part is getMapper().
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import java.util.List;

import com.google.gson.JsonObject;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

public final class ReasonIncompleteModelMapper implements ModelMapper {
	@Override
	public IReasonIncompleteMapperRF getMapper() {
		// Returns the interface's shared instance, so every adapter uses the same typed mapper.
		return IReasonIncompleteMapperRF.instance;
	}

	@Override
	public Object toData(CheckableModel model) {
		return ModelMapperDefaults.toDataIfValid(this, model);
	}

	@Override
	public List asData(List models) {
		return Converters.toDataList(this, models);
	}

	@Override
	public CheckableModel asDomain(Object data) {
		return ModelMapperDefaults.toDomain(this, data);
	}

	@Override
	public String normalize(String value) {
		return Converters.normalize(this, value);
	}

	@Override
	public JsonObject toJson(CheckableModel model) {
		return ModelMapperDefaults.toJsonIfValid(this, model);
	}

	@Override
	public List toDomainList(List data) {
		return Converters.toDomainList(this, data);
	}

	@Override
	public JsonObject dataToJson(Object data) {
		return ModelMapperDefaults.toJsonObject(this, data);
	}

	@Override
	public Class getModelClass() {
		// The model class is worked out by ModelMapperDefaults from this adapter rather than being
		// fixed here.
		return ModelMapperDefaults.modelClassOf(this);
	}
}
