/*
 * Implements IEmailMapper by forwarding each direction to the matching static method of
 * EmailMapperDefaults, passing itself as the first argument.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Email;

public class IEmailMapperImpl implements IEmailMapper {

	@Override
	public String asData(Email email) {
		return EmailMapperDefaults.asDataDefault(this, email);
	}

	@Override
	public Email asDomain(String email) {
		return EmailMapperDefaults.asDomainDefault(this, email);
	}
}
