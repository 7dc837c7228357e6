package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.EanField;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IEANMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IEANMapper.class);

		return true;
	}

	// Interface fields are implicitly static final, so begin() runs once, when the interface is
	// first initialized.
	boolean begin = begin();

	EanField asDomain(String value);
	String asData(EanField ean);
}
