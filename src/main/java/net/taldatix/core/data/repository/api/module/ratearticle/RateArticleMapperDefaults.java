/*
 * Static helpers for the charge mapper take the mapper as an explicit argument. They fix its model
 * class as RateArticleRF and pass id extraction on to the shared defaults.
 */
package net.taldatix.core.data.repository.api.module.ratearticle;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class RateArticleMapperDefaults {

    public static Class getModelClass(IRateArticleMapperRF this_) {
        return RateArticleRF.class;
    }

    public static long asDataLong(IRateArticleMapperRF this_, Object from) {
        return DataMapperDefaults.extractId(this_, from);
    }
}
