/*
 * Static default bodies for the pack mapper: the model class is fixed to PackRF, and id extraction
 * is handed to DataMapperDefaults with the mapper passed in.
 */
package net.taldatix.core.data.repository.api.module.pack;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class PackMapperRFDefaults {

    public static Class defaultModelClass(IPackMapperRF $this) {
        return PackRF.class;
    }

    public static long defaultAsDataLong(IPackMapperRF $this, Object obj) {
        return DataMapperDefaults.extractId(($this), obj);
    }

}
