/*
 * Gives the offer mappers their model class and their identity extraction.
 */
package net.taldatix.core.data.repository.api.module.offer;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

// Static helpers backing the default members of IOfferMapperRF.
public abstract class OfferMapperRFDefaults {

    /**
     * Constant OfferRF.class, which IOfferMapperRFImpl.getModelClass forwards.
     */
    public static Class<OfferRF> getModelClass(IOfferMapperRF mapper) {
        return OfferRF.class;
    }

    /**
     * Same call that IOfferMapperRFImpl.asDataLong makes directly.
     */
    public static long asDataLong(IOfferMapperRF mapper, Object domain) {
        return DataMapperDefaults.extractId(mapper, domain);
    }
}
