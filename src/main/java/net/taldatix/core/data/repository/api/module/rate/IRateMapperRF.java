/*
 * Declares the conversions between the domain Rate and the RateRF record. It also exposes a shared
 * instance, resolved through MapStruct's Mappers as the interface initialises, which RateMapper
 * hands out.
 */
package net.taldatix.core.data.repository.api.module.rate;

import domain.rate.Rate;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IRateMapperRF extends Mapper<Rate, RateRF> {

    IRateMapperRF instance = Mappers.getMapper(IRateMapperRF.class);

    @Override
    RateRF asData(Rate from);

    @Override
    Rate asDomain(RateRF from);

    @Override
    Class<RateRF> getModelClass();

    Rate asDomain(Long value);

    long asDataLong(Object source);

}
