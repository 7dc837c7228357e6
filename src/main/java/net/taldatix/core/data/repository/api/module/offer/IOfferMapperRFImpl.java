/*
 * Converts between Offer and OfferRF field by field and returns null for null input. The nested
 * Rate is reduced to its id on the way out and rebuilt from that id on the way in. Both directions
 * go through an IRateMapperRF obtained once in the constructor. Identity extraction and the model
 * class go to shared static helpers.
 */
package net.taldatix.core.data.repository.api.module.offer;

import domain.offer.Offer;
import domain.rate.Rate;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.rate.IRateMapperRF;
import org.mapstruct.factory.Mappers;

public class IOfferMapperRFImpl implements IOfferMapperRF {

    private final IRateMapperRF rateMapper;

    public IOfferMapperRFImpl() {
        super();
        // Resolved once for each mapper instance and reused by both directions.
        this.rateMapper = Mappers.getMapper(IRateMapperRF.class);
    }

    @Override
    public OfferRF asData(Offer offer) {
        if (offer == null) {
            return null;
        }
        final OfferRF offerRF = new OfferRF();
        offerRF.setId(offer.getValue2());
        offerRF.setBrand(offer.getMark());
        offerRF.setType(offer.getQuantity());
        offerRF.setName(offer.getName());
        offerRF.setCode(offer.getCode());
        // Stores only the rate's id: whatever asDataLong returns becomes the long rate field.
        offerRF.setRate(rateMapper.asDataLong(offer.getRate()));
        offerRF.setActive(offer.isEnabled());
        offerRF.setStart(offer.getStartDate());
        offerRF.setEnd(offer.getEndDate());
        return offerRF;
    }

    @Override
    public Offer asDomain(OfferRF offerRF) {
        if (offerRF == null) {
            return null;
        }
        final Offer offer = new Offer();
        offer.setValue(offerRF.getId());
        offer.setName(offerRF.getName());
        offer.setCode(offerRF.getCode());
        offer.setMark(offerRF.getBrand());
        offer.setStartDate(offerRF.getStart());
        offer.setEndDate(offerRF.getEnd());
        offer.setQuantity(offerRF.getType());
        // The long rate is boxed, so the rate mapper always gets a non-null id, e.g. 7 becomes 7L;
        // its Object result must be a Rate, or the cast throws ClassCastException.
        offer.setRate((Rate) rateMapper.asDomain(offerRF.getRate()));
        offer.setEnabled(offerRF.isActive());
        return offer;
    }

    @Override
    public Offer asDomain(Long id) {
        if (id == null) {
            return null;
        }
        final Offer offer = new Offer();
        offer.setValue(id);
        return offer;
    }

    @Override
    public long asDataLong(Object domain) {
        return DataMapperDefaults.extractId(this, domain);
    }

    @Override
    public Class<OfferRF> getModelClass() {
        return OfferMapperRFDefaults.getModelClass(this);
    }

}
