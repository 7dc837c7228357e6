/*
 * Declares the two-way conversion between the domain Contract and the ProviderRF record, plus a
 * Contract built from an id alone.
 */
package net.taldatix.core.data.repository.api.module.provider;

import domain.contract.Contract;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IProviderMapperRF extends Mapper<Contract, ProviderRF> {
    /**
     * Interface fields are implicitly static final, so this lookup runs once and every user shares
     * the result.
     */
    IProviderMapperRF instance = Mappers.getMapper(IProviderMapperRF.class);

    @Override
    ProviderRF asData(Contract src);

    Contract asDomain(Long src);

    @Override
    Contract asDomain(ProviderRF src);

    long asDataLong(Object dto);

    @Override
    Class<ProviderRF> getModelClass();
}
