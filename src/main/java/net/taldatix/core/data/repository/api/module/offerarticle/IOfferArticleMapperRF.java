/*
 * Declares the two-way mapping between the domain Line and the flat OfferArticleRF record, adding
 * an id-to-long conversion and an id-only domain lookup to the generic Mapper.
 */
package net.taldatix.core.data.repository.api.module.offerarticle;

import domain.line.Line;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IOfferArticleMapperRF extends Mapper<Line, OfferArticleRF> {

    boolean ready = IOfferArticleMapperRF.initialize();

    // Resolves the generated mapper once, when the interface is initialized.
    static boolean initialize() {
        IOfferArticleMapperRF mapper = Mappers.getMapper(IOfferArticleMapperRF.class);
        return true;
    }

    long asDataLong(Object obj);

    @Override
    Class<OfferArticleRF> getModelClass();

    @Override
    Line asDomain(OfferArticleRF obj);

    @Override
    OfferArticleRF asData(Line obj);

    /**
     * Declared to return Object; the implementation narrows this to Line through a covariant
     * return.
     */
    Object asDomain(Long id);

}
