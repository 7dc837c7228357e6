/*
 * Serializes a Gson JsonObject to JSON text and parses text back into one. Both directions use the
 * shared Gson instance from AppAccessors.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.viewmodel.AppAccessors;
import com.google.gson.JsonObject;

public abstract class JsonObjectMapperDefaults {

	public static String asDataDefault(IJsonObjectMapper _this, JsonObject jsonObject) {
		return (jsonObject == null) ? null : AppAccessors.getGson().toJson(jsonObject);
	}

	public static JsonObject asDomainDefault(IJsonObjectMapper _this, String json) {
		// Null text gives a new empty JsonObject rather than null, so callers always get an object
		// for null input.
		return (json == null) ? new JsonObject() : AppAccessors.getGson().fromJson(json, JsonObject.class);
	}
}
