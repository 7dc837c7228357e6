/*
 * Declares the two-way conversion between the domain Setting and the PaymentRF record, plus a
 * Setting built from an id alone; MapStruct's Mappers factory supplies the implementation.
 */
package net.taldatix.core.data.repository.api.module.payment;

import domain.setting.Setting;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IPaymentMapperRF extends Mapper<Setting, PaymentRF> {
    static final boolean initialized = initialize();

    // Looks up the generated mapper once when the interface is initialized.
    static boolean initialize() {
        IPaymentMapperRF instance = Mappers.getMapper(IPaymentMapperRF.class);
        return true;
    }

    @Override
    PaymentRF asData(Setting src);

    /**
     * Builds a Setting that carries only the given id, for use as a reference; null input gives
     * null.
     */
    Setting asDomain(Long src);

    @Override
    Setting asDomain(PaymentRF src);

    long asDataLong(Object dto);

    @Override
    Class<PaymentRF> getModelClass();
}
