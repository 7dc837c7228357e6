package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Phone;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface ITelephoneMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(ITelephoneMapper.class);

		return true;
	}

	boolean begin = begin();

	// Null or invalid input yields an empty Phone, never null.
	Phone asDomain(String phone);
	String asData(Phone phone);
}
