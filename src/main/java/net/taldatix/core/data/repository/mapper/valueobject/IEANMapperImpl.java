/*
 * Implements IEANMapper. A null string maps to null, and any other string is set as the value of a
 * new EanField without checks. The reverse direction delegates to EANMapperDefaults.
 */
package net.taldatix.core.data.repository.mapper.valueobject;

import app.fields.EanField;

public class IEANMapperImpl implements IEANMapper {

	@Override
	public EanField asDomain(String value) {
		if (value == null) {
			return null;
		}

		// Unlike the other mappers here, this one builds the field through setValue and returns
		// null for null input.
		EanField ean = new EanField();
		ean.setValue(value);

		return ean;
	}

	@Override
	public String asData(EanField ean) {
		return EANMapperDefaults.asDataDefault(this, ean);
	}
}
