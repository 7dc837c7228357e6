/*
 * Copies a warehouse id and a location text between LocationEntity and LocationArticleRF. Null
 * inputs map to null in every direction.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import contact.LocationEntity;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public
class ILocationArticleMapperRFImpl implements ILocationArticleMapperRF {

	@Override
	public
	LocationArticleRF asData(LocationEntity domain) {
		if (domain == null) return null;

		LocationArticleRF data = new LocationArticleRF();
		// The warehouse id travels in the entity's end value, both here and in asDomain.
		data.setWarehouseId(domain.getEnd());
		data.setLocation(domain.getTitle2());
		return data;
	}

	@Override
	public
	LocationEntity asDomain(LocationArticleRF data) {
		if (data == null) return null;

		LocationEntity domain = new LocationEntity();
		domain.setEnd(data.getWarehouseId());
		domain.setTitle(data.getLocation());
		return domain;
	}

	@Override
	public
	LocationEntity asDomain(Long id) {
		if (id == null) return null;

		// A null id gives null. Any other id yields a new LocationEntity with no field taken from
		// that id.
		return new LocationEntity();
	}

	@Override
	public
	long asDataLong(Object data) {
		// Id extraction is delegated to DataMapperDefaults, which receives this mapper and the
		// object.
		return DataMapperDefaults.extractId(this, data);
	}
}
