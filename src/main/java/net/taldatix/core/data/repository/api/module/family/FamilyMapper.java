/*
 * Adapts CustomerAddress domain objects to FamilyRF API records by forwarding every operation to
 * the static helpers in ModelMapperDefaults and Converters. It passes itself to those helpers so
 * they can call back into its other methods. The field-level conversion lives in the mapper
 * returned by getMapper.
 */
package net.taldatix.core.data.repository.api.module.family;

import app.customer.address.CustomerAddress;
import app.repository.convert.Converters;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

import java.util.List;

public final class FamilyMapper implements ModelMapper<CustomerAddress, FamilyRF> {
	@Override
	public FamilyRF toData(CustomerAddress model) {
		// The cast narrows the helper's general return type to FamilyRF.
		return (FamilyRF) ModelMapperDefaults.toDataIfValid(this, model);
	}

	@Override
	public List<FamilyRF> asData(List models) {
		return Converters.toDataList(this, models);
	}

	@Override
	public CustomerAddress asDomain(FamilyRF into) {
		return (CustomerAddress) ModelMapperDefaults.toDomain(this, into);
	}

	@Override
	public String normalize(String searchText) {
		return Converters.normalize(this, searchText);
	}

	@Override
	public JsonObject toJson(CustomerAddress model) {
		return ModelMapperDefaults.toJsonIfValid(this, model);
	}

	@Override
	public List<CustomerAddress> toDomainList(List data) {
		return Converters.toDomainList(this, data);
	}

	@Override
	public JsonObject dataToJson(FamilyRF model) {
		return ModelMapperDefaults.toJsonObject(this, model);
	}

	@Override
	public IFamilyMapperRF getMapper() {
		// Returns the MapStruct mapper held by the interface, so every FamilyMapper shares the
		// same one.
		return IFamilyMapperRF.instance;
	}

	@Override
	public Class getModelClass() {
		return ModelMapperDefaults.modelClassOf(this);
	}
}
