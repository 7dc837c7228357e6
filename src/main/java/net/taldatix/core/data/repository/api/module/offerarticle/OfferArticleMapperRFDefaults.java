/*
 * Static default bodies for the offer-article mapper: the model class is fixed to OfferArticleRF,
 * and id extraction is handed to DataMapperDefaults with the mapper itself passed in.
 */
package net.taldatix.core.data.repository.api.module.offerarticle;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class OfferArticleMapperRFDefaults {

    public static Class defaultModelClass(IOfferArticleMapperRF $this) {
        return OfferArticleRF.class;
    }

    public static long defaultAsDataLong(IOfferArticleMapperRF $this, Object obj) {
        return DataMapperDefaults.extractId(($this), obj);
    }

}
