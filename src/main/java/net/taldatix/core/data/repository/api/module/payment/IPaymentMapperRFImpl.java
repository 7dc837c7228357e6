/*
 * Converts between Setting and PaymentRF by copying each field across, and builds Setting
 * references that hold only an id from a Long. Every conversion returns null when its input is
 * null. Id extraction and the model-class lookup are passed to shared static helpers, so this
 * class holds no state.
 */
package net.taldatix.core.data.repository.api.module.payment;

import domain.setting.Setting;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IPaymentMapperRFImpl implements IPaymentMapperRF {
    public IPaymentMapperRFImpl() {
    }

    @Override
    public PaymentRF asData(Setting src) {
        if (src == null) {
            return null;
        } else {
            PaymentRF result = new PaymentRF();
            // Field pairing: the id comes from getValue2, brand from mark, directCollection from
            // enabled and type from level.
            result.setId(src.getValue2());
            result.setName(src.getName());
            result.setCode(src.getCode());
            result.setBrand(src.getMark());
            result.setDirectCollection(src.isEnabled());
            result.setType(src.getLevel());
            return result;
        }
    }

    @Override
    public Setting asDomain(PaymentRF src) {
        if (src == null) {
            return null;
        } else {
            Setting result = new Setting();
            result.setValue(src.getId());
            result.setName(src.getName());
            result.setCode(src.getCode());
            result.setMark(src.getBrand());
            // getDirectCollection returns a primitive boolean, so the Setting always gets true or
            // false, never null.
            result.setEnabled(src.getDirectCollection());
            result.setLevel(src.getType());
            return result;
        }
    }

    @Override
    public Setting asDomain(Long src) {
        if (src == null) {
            return null;
        } else {
            Setting result = new Setting();
            // Only the value is set, so the result stands for an existing record by id, not a full
            // copy; for example, 7L gives a Setting whose value is 7.
            result.setValue(src);
            return result;
        }
    }

    @Override
    public long asDataLong(Object dto) {
        // The id is worked out by DataMapperDefaults.extractId from this mapper and the given
        // object.
        return DataMapperDefaults.extractId(this, dto);
    }

    @Override
    public Class<PaymentRF> getModelClass() {
        return PaymentMapperRFDefaults.defaultGetModelClass(this);
    }
}
