/*
 * Implements IPathMapper by forwarding each direction to the matching static method of
 * PathMapperDefaults, passing itself as the first argument.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.PathField;

public class IPathMapperImpl implements IPathMapper {

	@Override
	public String asData(PathField path) {
		return PathMapperDefaults.asDataDefault(this, path);
	}

	@Override
	public PathField asDomain(String path) {
		return PathMapperDefaults.asDomainDefault(this, path);
	}
}
