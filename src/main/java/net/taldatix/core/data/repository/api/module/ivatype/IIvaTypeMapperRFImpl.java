/*
 * Hand-written implementation that copies fields between IvaType and IvaTypeRF, builds an IvaType
 * from an id alone, and hands id extraction to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.ivatype;

import settings.coordinates.IvaType;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public
class IIvaTypeMapperRFImpl implements IIvaTypeMapperRF {

	@Override
	public
	IvaTypeRF asData(IvaType domain) {
		// A null input gives a null result instead of an empty model; asDomain follows the same
		// rule.
		if (domain == null) return null;

		IvaTypeRF data = new IvaTypeRF();
		data.setId(domain.getValue2());
		data.setName(domain.getName());
		// The percentage and surcharge percentage are carried in the domain's latitude and
		// longitude fields, and asDomain reverses exactly this pairing.
		data.setPercentage(domain.getLatitude());
		data.setSurchargePercentage(domain.getLongitude());
		return data;
	}

	@Override
	public
	IvaType asDomain(IvaTypeRF data) {
		if (data == null) return null;

		IvaType domain = new IvaType();
		domain.setValue(data.getId());
		domain.setName(data.getName());
		domain.setLatitude(data.getPercentage());
		domain.setLongitude(data.getSurchargePercentage());
		
		return domain;
	}

	@Override
	public
	IvaType asDomain(Long id) {
		// A null id gives null. Otherwise only the id is set on the new IvaType, and its name,
		// latitude and longitude stay unset.
		if (id == null) return null;

		IvaType domain = new IvaType();
		domain.setValue(id);
		return domain;
	}

	@Override
	public
	long asDataLong(Object data) {
		// The id is read by DataMapperDefaults, which gets this mapper together with the object.
		return DataMapperDefaults.extractId(this, data);
	}
}
