/*
 * Converts between the domain Line and OfferArticleRF in both directions, reducing the nested
 * Offer to its numeric id on the way out and rebuilding it from that id on the way in. The offer
 * mapper, obtained once per instance, does the Offer conversions. Null input yields null in every
 * conversion method here.
 */
package net.taldatix.core.data.repository.api.module.offerarticle;

import domain.line.Line;
import domain.offer.Offer;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.offer.IOfferMapperRF;
import org.mapstruct.factory.Mappers;

public class IOfferArticleMapperRFImpl implements IOfferArticleMapperRF {

    /**
     * Used for both directions of the nested Offer: to a long id in asData and back from that id
     * in asDomain.
     */
    private final IOfferMapperRF offerMapper = Mappers.getMapper(IOfferMapperRF.class);

    @Override
    public OfferArticleRF asData(Line line) {
        if (line == null) return null;
        OfferArticleRF model = new OfferArticleRF();

        model.setId(line.getValue2());

        // The record keeps only the offer's id, so any other Offer fields are dropped on the way
        // out.
        model.setOfferId(
                offerMapper.asDataLong(line.getOffer()));

        model.setPrice(line.getPrice());
        model.setDiscount(line.getDiscount());

        return model;
    }

    @Override
    public Line asDomain(OfferArticleRF model) {
        if (model == null) return null;
        Line line = new Line();

        line.setValue(model.getId());
        // The primitive offer id is boxed so the Long overload of the offer mapper is chosen; its
        // Object result is cast to Offer.
        line.setOffer((Offer) offerMapper.asDomain(Long.valueOf(model.getOfferId())));
        line.setPrice(model.getPrice());
        line.setDiscount(model.getDiscount());

        return line;
    }

    @Override
    public Line asDomain(Long id) {
        // Builds a Line carrying only the id, with every other field left at its default, for use
        // as a reference.
        if (id == null) return null;
        Line line = new Line();

        line.setValue(id);

        return line;
    }

    @Override
    public long asDataLong(Object obj) {
        return DataMapperDefaults.extractId(this, obj);
    }

    @Override
    public Class<OfferArticleRF> getModelClass() {
        // Always yields OfferArticleRF.class.
        return OfferArticleMapperRFDefaults.defaultModelClass(this);
    }
}
