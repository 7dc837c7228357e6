package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.PathField;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IPathMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IPathMapper.class);

		return true;
	}

	boolean begin = begin();

	// Null input yields an empty PathField, and asData turns a null field back into null.
	PathField asDomain(String path);
	String asData(PathField path);
}
