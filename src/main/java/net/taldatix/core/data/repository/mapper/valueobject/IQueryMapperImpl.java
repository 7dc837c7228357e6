/*
 * Implements IQueryMapper by forwarding both directions to QueryMapperDefaults, which handles the
 * JSON encoding of Query.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.repository.query.Query;

public class IQueryMapperImpl implements IQueryMapper {

	@Override
	public String asData(Query query) {
		return QueryMapperDefaults.asDataDefault(this, query);
	}

	@Override
	public Query asDomain(String query) {
		return QueryMapperDefaults.asDomainDefault(this, query);
	}
}
