/*
 * Turns an EanField back into its plain string value for storage, and passes null through as null.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.EanField;

public abstract class EANMapperDefaults {

	public static String asDataDefault(IEANMapper _this, EanField ean) {
		return (ean == null) ? null : ean.getValue();
	}
}
