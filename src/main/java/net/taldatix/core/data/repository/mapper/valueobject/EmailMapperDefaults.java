/*
 * Converts between Email and its string form. Going to a string keeps null as null. Going back,
 * text that is null or fails Email.isValidEmail becomes an empty Email instead of null.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.Email;

public abstract class EmailMapperDefaults {

	public static String asDataDefault(IEmailMapper _this, Email email) {
		return (email == null) ? null : email.getValue();
	}

	public static Email asDomainDefault(IEmailMapper _this, String email) {
		return ((email != null) && Email.isValidEmail(email)) ? new Email(email) : new Email();
	}
}
