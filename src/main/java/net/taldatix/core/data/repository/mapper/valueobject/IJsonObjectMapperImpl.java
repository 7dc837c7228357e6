/*
 * Implements IJsonObjectMapper by handing both conversions to JsonObjectMapperDefaults, which does
 * the Gson work, and passes itself as the first argument.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import com.google.gson.JsonObject;

public class IJsonObjectMapperImpl implements IJsonObjectMapper {

	@Override
	public String asData(JsonObject jsonObject) {
		return JsonObjectMapperDefaults.asDataDefault(this, jsonObject);
	}

	@Override
	public JsonObject asDomain(String json) {
		return JsonObjectMapperDefaults.asDomainDefault(this, json);
	}
}
