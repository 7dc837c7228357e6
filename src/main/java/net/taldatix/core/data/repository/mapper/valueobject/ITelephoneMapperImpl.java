/*
 * Implements ITelephoneMapper by forwarding each direction to the matching static method of
 * TelephoneMapperDefaults, passing itself along.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Phone;

public class ITelephoneMapperImpl implements ITelephoneMapper {

	@Override
	public String asData(Phone phone) {
		return TelephoneMapperDefaults.asDataDefault(this, phone);
	}

	@Override
	public Phone asDomain(String phone) {
		return TelephoneMapperDefaults.asDomainDefault(this, phone);
	}
}
