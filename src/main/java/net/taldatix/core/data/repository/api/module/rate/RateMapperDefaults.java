/*
 * Static helpers for the rate mapper take the mapper as an explicit argument. They fix its model
 * class and pass id extraction on to the shared defaults.
 */
package net.taldatix.core.data.repository.api.module.rate;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class RateMapperDefaults {

    public static Class getModelClass(IRateMapperRF this_) {
        return RateRF.class;
    }

    public static long asDataLong(IRateMapperRF this_, Object from) {
        return DataMapperDefaults.extractId(this_, from);
    }

}
