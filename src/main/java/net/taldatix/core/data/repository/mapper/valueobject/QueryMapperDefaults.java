/*
 * Stores a Query as JSON text using the shared Gson from AppAccessors and rebuilds the Query from
 * that text. A null Query gives null text, and null text gives a new empty Query.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.repository.query.Query;
import app.viewmodel.AppAccessors;

public abstract class QueryMapperDefaults {

	public static String asDataDefault(IQueryMapper _this, Query query) {
		return (query == null) ? null : AppAccessors.getGson().toJson(query);
	}

	public static Query asDomainDefault(IQueryMapper _this, String encoded) {
		return (encoded == null) ? new Query() : AppAccessors.getGson().fromJson(encoded, Query.class);
	}
}
