/*
 * Implements the province mapper by copying id, name, code and brand between Provider and
 * ProvinceRF field by field. On the domain side the id is written with setValue and read with
 * getValue2, and the brand is called mark.
 */
package net.taldatix.core.data.repository.api.module.province;

import domain.provider.Provider;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IProvinceMapperRFImpl implements IProvinceMapperRF {

    public IProvinceMapperRFImpl() {
    }

    @Override
    public ProvinceRF asData(Provider object) {
        // A null input gives null rather than an empty record, so callers must handle a null
        // result.
        if (object == null) {
            return null;
        }

        ProvinceRF provinceRF = new ProvinceRF();
        provinceRF.setId(object.getValue2());
        provinceRF.setName(object.getName());
        provinceRF.setCode(object.getCode());
        provinceRF.setBrand(object.getMark());

        return provinceRF;
    }

    @Override
    public Provider asDomain(ProvinceRF object) {
        if (object == null) {
            return null;
        }

        Provider province = new Provider();
        province.setValue(object.getId());
        province.setName(object.getName());
        province.setCode(object.getCode());
        province.setMark(object.getBrand());

        return province;
    }

    @Override
    public Provider asDomain(Long from) {
        if (from == null) {
            return null;
        }

        Provider province = new Provider();
        province.setValue(from);
        return province;
    }

    @Override
    public Class<ProvinceRF> getModelClass() {
        // The model class comes from the static defaults helper, with this mapper passed
        // explicitly.
        return ProvinceMapperDefaults.getModelClass(this);
    }

    @Override
    public long asDataLong(Object from) {
        // Id extraction is left to the shared data mapper defaults, which receive this mapper as
        // context.
        return DataMapperDefaults.extractId(this, from);
    }

}
