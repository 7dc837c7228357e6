package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.UrlField;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IUrlMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IUrlMapper.class);

		return true;
	}

	boolean begin = begin();

	// Null input yields an empty UrlField, with no validation, unlike email and phone.
	UrlField asDomain(String url);
	String asData(UrlField url);
}
