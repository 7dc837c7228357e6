package net.taldatix.core.data.repository.api.module.license;

import profile.ProfileData;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

/**
 * Only one field crosses over: LicenseRF's apiVersion maps to ProfileData's name, in both directions.
 */
public
class ILicenseMapperRFImpl implements ILicenseMapperRF {

    @Override
    public
    LicenseRF asData(ProfileData domain) {
        if (domain == null) return null;

        LicenseRF data = new LicenseRF();
        data.setApiVersion(domain.getName());
        return data;
    }

    @Override
    public
    ProfileData asDomain(LicenseRF data) {
        if (data == null) return null;

        ProfileData domain = new ProfileData();
        domain.setName(data.getApiVersion());
        return domain;
    }

    @Override
    public
    ProfileData asDomain(Long id) {
        // The id is checked for null but not copied, so any non-null id yields an empty ProfileData.
        if (id == null) return null;

        return new ProfileData();
    }

    @Override
    public
    long asDataLong(Object data) {
        return DataMapperDefaults.extractId(this, data);
    }
}
