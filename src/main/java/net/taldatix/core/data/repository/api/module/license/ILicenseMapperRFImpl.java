package net.taldatix.core.data.repository.api.module.license;

import app.lib.core.domain.module.license.UserName;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

/**
 * Only one field crosses over: LicenseRF's apiVersion maps to UserName's name, in both directions.
 */
public
class ILicenseMapperRFImpl implements ILicenseMapperRF {

    @Override
    public
    LicenseRF asData(UserName domain) {
        if (domain == null) return null;

        LicenseRF data = new LicenseRF();
        data.setApiVersion(domain.getName());
        return data;
    }

    @Override
    public
    UserName asDomain(LicenseRF data) {
        if (data == null) return null;

        UserName domain = new UserName();
        domain.setName(data.getApiVersion());
        return domain;
    }

    @Override
    public
    UserName asDomain(Long id) {
        // The id is checked for null but not copied, so any non-null id yields an empty UserName.
        if (id == null) return null;

        return new UserName();
    }

    @Override
    public
    long asDataLong(Object data) {
        return DataMapperDefaults.extractId(this, data);
    }
}
