/*
 * Declares the conversions between the Offer domain object and the OfferRF API model, plus an
 * Offer built from its id alone.
 */
package net.taldatix.core.data.repository.api.module.offer;

import domain.offer.Offer;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IOfferMapperRF extends Mapper<Offer, OfferRF> {

    /**
     * Implicitly static final: its initialiser runs init once, during interface initialisation,
     * and always stores true; a getMapper failure would surface there.
     */
    boolean ready = init();

    // Resolves the mapper once when the interface is initialised.
    static boolean init() {
        final IOfferMapperRF mapper = Mappers.getMapper(IOfferMapperRF.class);
        return true;
    }

    @Override
    OfferRF asData(final Offer obj);

    long asDataLong(Object domain);

    @Override
    Offer asDomain(final OfferRF obj);

    Object asDomain(Long id);

    @Override
    Class<OfferRF> getModelClass();
}
