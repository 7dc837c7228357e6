/*
 * Static helpers for IProviderMapperRF: the model class is always ProviderRF, and id extraction is
 * handed to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.provider;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class ProviderMapperRFDefaults {
    public static Class defaultGetModelClass(IProviderMapperRF mapper) {
        return ProviderRF.class;
    }

    public static long defaultAsDataLong(IProviderMapperRF mapper, Object dto) {
        return DataMapperDefaults.extractId(mapper, dto);
    }
}
