/*
 * Static helpers for the province mapper take the mapper as an explicit argument. They fix its
 * model class and pass id extraction on to the shared defaults.
 */
package net.taldatix.core.data.repository.api.module.province;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class ProvinceMapperDefaults {

    public static Class getModelClass(IProvinceMapperRF this_) {
        return ProvinceRF.class;
    }

    public static long asDataLong(IProvinceMapperRF this_, Object from) {
        return DataMapperDefaults.extractId(this_, from);
    }

}
