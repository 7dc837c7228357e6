/*
 * Maps Phone to its string value and back. Text that is null or fails Phone.isValidPhone yields an
 * empty Phone rather than null or an error.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Phone;

public abstract class TelephoneMapperDefaults {

	public static String asDataDefault(ITelephoneMapper _this, Phone phone) {
		return (phone == null) ? null : phone.getValue();
	}

	public static Phone asDomainDefault(ITelephoneMapper _this, String phone) {
		return ((phone != null) && Phone.isValidPhone(phone)) ? new Phone(phone) : new Phone();
	}
}
