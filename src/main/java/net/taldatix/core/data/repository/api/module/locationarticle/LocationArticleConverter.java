/*
 * Converter that LocationArticleRepository receives as its model, supplying the shared
 * ILocationArticleMapperRF for conversions.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import javax.inject.Inject;

import contact.LocationEntity;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;

/**
 * Converter para convertir de modelo de la API a aplicación
 */
public final
class LocationArticleConverter implements ModelMapper<LocationEntity, LocationArticleRF> {

	@Inject
	public
	LocationArticleConverter() {}

	@Override
	public
	Mapper<LocationEntity, LocationArticleRF> getMapper() {
		// Returns the same shared instance on every call rather than creating a mapper.
		return ILocationArticleMapperRF.instance;
	}
}
