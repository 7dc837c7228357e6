/*
 * Declares the conversions between the domain Charge and the RateArticleRF record, plus building a
 * Charge from a bare Long id and reducing any object to a long id. The ready constant runs
 * initialize when the interface initialises, as in the province mapper.
 */
package net.taldatix.core.data.repository.api.module.ratearticle;

import domain.charge.Charge;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IRateArticleMapperRF extends Mapper<Charge, RateArticleRF> {

    // Looks up the generated mapper once, when the interface is initialised
    boolean ready = IRateArticleMapperRF.initialize();

    static boolean initialize() {
        IRateArticleMapperRF depend = Mappers.getMapper(IRateArticleMapperRF.class);
        return true;
    }

    @Override
    RateArticleRF asData(Charge from);

    @Override
    Charge asDomain(RateArticleRF from);

    @Override
    Class<RateArticleRF> getModelClass();

    Charge asDomain(Long value);

    long asDataLong(Object source);
}
