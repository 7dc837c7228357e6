/*
 * Declares the two-way mapping between the domain IvaType and the API model IvaTypeRF. It exposes
 * one shared mapper instance and a default that reports IvaTypeRF as the model class.
 */
package net.taldatix.core.data.repository.api.module.ivatype;

import org.mapstruct.factory.Mappers;

import settings.coordinates.IvaType;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public
interface IIvaTypeMapperRF extends Mapper<IvaType, IvaTypeRF> {

    /**
     * Mappers.getMapper finds the implementation by adding the Impl suffix to the interface name,
     * so this resolves to IIvaTypeMapperRFImpl.
     */
    IIvaTypeMapperRF instance = Mappers.getMapper(IIvaTypeMapperRF.class);

    long asDataLong(Object obj);

    @Override
    @SuppressWarnings("all")
    IvaType asDomain(IvaTypeRF data);

    @SuppressWarnings("all")
    IvaType asDomain(Long id);

    @Override
    @SuppressWarnings("all")
    IvaTypeRF asData(IvaType domain);

    @Override
    default
    @SuppressWarnings("all")
    Class<IvaTypeRF> getModelClass() {
        return IvaTypeRF.class;
    }
}
