/*
 * Implements the rate mapper by copying id, name, code and brand between Rate and RateRF, plus the
 * tax flag, which the domain calls taxable and the record calls ivaIncluded.
 */
package net.taldatix.core.data.repository.api.module.rate;

import domain.rate.Rate;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IRateMapperRFImpl implements IRateMapperRF {

    public IRateMapperRFImpl() {
    }

    @Override
    public RateRF asData(Rate object) {
        // A null Rate maps to null; the reverse direction and the Long overload follow the same
        // rule.
        if (object == null) {
            return null;
        }

        RateRF rate = new RateRF();
        rate.setId(object.getValue2());
        rate.setName(object.getName());
        rate.setCode(object.getCode());
        rate.setBrand(object.getMark());
        // The flag maps one to one, so a taxable Rate produces a record with ivaIncluded true.
        rate.setIvaIncluded(object.isTaxable());

        return rate;
    }

    @Override
    public Rate asDomain(RateRF object) {
        if (object == null) {
            return null;
        }

        Rate rate = new Rate();
        rate.setValue(object.getId());
        rate.setName(object.getName());
        rate.setCode(object.getCode());
        rate.setMark(object.getBrand());
        rate.setTaxable(object.isIvaIncluded());

        return rate;
    }

    @Override
    public Rate asDomain(Long from) {
        // Gives a Rate with only its id set; name, code and mark stay at their defaults.
        if (from == null) {
            return null;
        }

        Rate rate = new Rate();
        rate.setValue(from);
        return rate;
    }

    @Override
    public Class<RateRF> getModelClass() {
        return RateMapperDefaults.getModelClass(this);
    }

    @Override
    public long asDataLong(Object from) {
        // Id extraction is passed to the shared data mapper defaults, with this mapper as context.
        return DataMapperDefaults.extractId(this, from);
    }

}
