package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Email;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IEmailMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IEmailMapper.class);

		return true;
	}

	boolean begin = begin();

	// Never returns null: null or invalid input yields an empty Email.
	Email asDomain(String email);
	String asData(Email email);
}
