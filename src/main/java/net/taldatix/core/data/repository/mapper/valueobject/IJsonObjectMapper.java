package net.taldatix.core.data.repository.mapper.valueobject;

import com.google.gson.JsonObject;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IJsonObjectMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IJsonObjectMapper.class);

		return true;
	}

	boolean begin = begin();

	// Null input yields an empty JsonObject, while asData maps a null object back to null.
	JsonObject asDomain(String json);
	String asData(JsonObject jsonObject);
}
