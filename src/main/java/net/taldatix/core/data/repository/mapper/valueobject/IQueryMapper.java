package net.taldatix.core.data.repository.mapper.valueobject;

import app.repository.query.Query;
import org.mapstruct.factory.Mappers;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection", "unchecked"})
public interface IQueryMapper {
	// Loads the generated mapper implementation when the interface is initialized
	static boolean begin() {
		Mappers.getMapper(IQueryMapper.class);

		return true;
	}

	boolean begin = begin();

	// The string is a JSON encoding of the Query, and null yields an empty Query.
	Query asDomain(String query);
	String asData(Query query);
}
