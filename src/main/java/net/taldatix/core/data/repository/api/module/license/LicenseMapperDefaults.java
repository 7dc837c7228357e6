/*
 * Static forms of the license mapper's default methods, with the mapper passed as an explicit
 * first argument. They return LicenseRF's class and delegate id extraction to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.license;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public
abstract class LicenseMapperDefaults {

    public static
    Class $default$getModelClass(ILicenseMapperRF _this) {
        return LicenseRF.class;
    }

    public static
    long $default$asDataLong(ILicenseMapperRF _this, Object obj) {
        return DataMapperDefaults.extractId(_this, obj);
    }
}
