/*
 * Declares the two-way mapping between ProfileData and the API model LicenseRF. It is exposed
 * through one shared instance, with a default that reports LicenseRF as the model class.
 */
package net.taldatix.core.data.repository.api.module.license;

import org.mapstruct.factory.Mappers;

import profile.ProfileData;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public
interface ILicenseMapperRF extends Mapper<ProfileData, LicenseRF> {

    /**
     * MapStruct resolves this to ILicenseMapperRFImpl through the Impl naming rule.
     * LicenseConverter returns this same shared instance.
     */
    ILicenseMapperRF instance = Mappers.getMapper(ILicenseMapperRF.class);

    long asDataLong(Object domain);

    @Override
    @SuppressWarnings("all")
    ProfileData asDomain(LicenseRF data);

    @SuppressWarnings("all")
    ProfileData asDomain(Long id);

    @Override
    @SuppressWarnings("all")
    LicenseRF asData(ProfileData domain);

    @Override
    default
    @SuppressWarnings("all")
    Class<LicenseRF> getModelClass() {
        return LicenseRF.class;
    }
}
