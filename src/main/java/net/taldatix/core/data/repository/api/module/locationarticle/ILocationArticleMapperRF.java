/*
 * Declares the two-way mapping between the domain LocationEntity and the API model
 * LocationArticleRF. It is exposed through one shared instance, with a default that reports
 * LocationArticleRF as the model class.
 */
package net.taldatix.core.data.repository.api.module.locationarticle;

import org.mapstruct.factory.Mappers;

import contact.LocationEntity;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public
interface ILocationArticleMapperRF extends Mapper<LocationEntity, LocationArticleRF> {

    /**
     * MapStruct resolves this to ILocationArticleMapperRFImpl by the Impl suffix.
     * LocationArticleConverter hands out this same instance.
     */
    ILocationArticleMapperRF instance = Mappers.getMapper(ILocationArticleMapperRF.class);

    long asDataLong(Object obj);

    @Override
    @SuppressWarnings("all")
    LocationEntity asDomain(LocationArticleRF data);

    @SuppressWarnings("all")
    LocationEntity asDomain(Long id);

    @Override
    @SuppressWarnings("all")
    LocationArticleRF asData(LocationEntity domain);

    @Override
    default
    @SuppressWarnings("all")
    Class<LocationArticleRF> getModelClass() {
        return LocationArticleRF.class;
    }
}
