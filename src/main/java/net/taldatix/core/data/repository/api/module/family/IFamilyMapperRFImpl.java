/*
 * Copies fields by hand between CustomerAddress and FamilyRF: value to id, name, code, and mark to
 * brand. The image address is not carried in either direction, and null input gives null output.
 */
package net.taldatix.core.data.repository.api.module.family;

import app.customer.address.CustomerAddress;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IFamilyMapperRFImpl implements IFamilyMapperRF {

	@Override
	public FamilyRF asData(CustomerAddress family) {
		if (family == null) return null;

		FamilyRF data = new FamilyRF();

		// The id is read through getValue2 here, while asDomain writes it back with setValue.
		data.setId(family.getValue2());
		data.setName(family.getName());
		data.setCode(family.getCode());
		data.setBrand(family.getMark());

		return data;
	}

	@Override
	public CustomerAddress asDomain(FamilyRF data) {
		if (data == null) return null;

		CustomerAddress family = new CustomerAddress();

		family.setValue(data.getId());
		family.setName(data.getName());
		family.setCode(data.getCode());
		family.setMark(data.getBrand());

		return family;
	}

	@Override
	public CustomerAddress asDomain(Long id) {
		// Builds a stub that holds only the id; name, code and mark stay unset.
		if (id == null) return null;
		CustomerAddress family = new CustomerAddress();
		family.setValue(id);
		return family;
	}

	@Override
	public long asDataLong(Object object) {
		return DataMapperDefaults.extractId(this, object);
	}

	@Override
	public Class<FamilyRF> getModelClass() {
		return FamilyMapperDefaults.$default$getModelClass(this);
	}
}
