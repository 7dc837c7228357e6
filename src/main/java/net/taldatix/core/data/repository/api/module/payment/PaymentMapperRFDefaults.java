/*
 * Static helpers for IPaymentMapperRF: the model class is always PaymentRF, and id extraction is
 * handed to DataMapperDefaults; defaultGetModelClass ignores its mapper argument.
 */
package net.taldatix.core.data.repository.api.module.payment;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class PaymentMapperRFDefaults {
    public static Class defaultGetModelClass(IPaymentMapperRF mapper) {
        return PaymentRF.class;
    }

    public static long defaultAsDataLong(IPaymentMapperRF mapper, Object dto) {
        return DataMapperDefaults.extractId(mapper, dto);
    }
}
