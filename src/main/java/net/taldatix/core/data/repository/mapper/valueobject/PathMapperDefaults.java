/*
 * Maps PathField to its string value and back. Null stays null when going to storage, but becomes
 * an empty PathField when going to the domain.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.PathField;

public abstract class PathMapperDefaults {

	public static String asDataDefault(IPathMapper _this, PathField path) {
		return (path == null) ? null : path.getValue();
	}

	public static PathField asDomainDefault(IPathMapper _this, String path) {
		return (path == null) ? new PathField() : new PathField(path);
	}
}
