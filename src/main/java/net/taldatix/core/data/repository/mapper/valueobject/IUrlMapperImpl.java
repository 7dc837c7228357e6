/*
 * Implements IUrlMapper by forwarding each direction to the matching static method of
 * UrlMapperDefaults, passing itself along.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.UrlField;

public class IUrlMapperImpl implements IUrlMapper {

	@Override
	public String asData(UrlField url) {
		return UrlMapperDefaults.asDataDefault(this, url);
	}

	@Override
	public UrlField asDomain(String url) {
		return UrlMapperDefaults.asDomainDefault(this, url);
	}
}
