/*
 * Declares the conversions between the domain Provider and the ProvinceRF record, plus building a
 * Provider from a bare Long id and reducing any object to a long id. The ready constant runs
 * initialize while the interface initialises.
 */
package net.taldatix.core.data.repository.api.module.province;

import domain.provider.Provider;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IProvinceMapperRF extends Mapper<Provider, ProvinceRF> {

    // Looks up the generated mapper once, when the interface is initialised
    boolean ready = IProvinceMapperRF.initialize();

    static boolean initialize() {
        IProvinceMapperRF depend = Mappers.getMapper(IProvinceMapperRF.class);
        return true;
    }

    @Override
    ProvinceRF asData(Provider from);

    @Override
    Provider asDomain(ProvinceRF from);

    @Override
    Class<ProvinceRF> getModelClass();

    /**
     * Builds a Provider from an id alone; in the implementation a null id gives null.
     */
    Provider asDomain(Long value);

    long asDataLong(Object source);
}
