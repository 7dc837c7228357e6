/*
 * Mapper contract between SelectableItem and CompanyData. The instance constant is resolved by
 * MapStruct's Mappers.getMapper, which loads the class named ICompanyMapperRFImpl.
 */
package net.taldatix.core.data.repository.api.module.company;

import org.mapstruct.factory.Mappers;

import domain.selection.SelectableItem;

public interface ICompanyMapperRF extends net.taldatix.core.data.repository.api.mapper.Mapper<SelectableItem,CompanyData> {
    ICompanyMapperRF instance = Mappers.getMapper(ICompanyMapperRF.class);

    @Override
    SelectableItem asDomain(CompanyData data);
    @Override
    CompanyData asData(SelectableItem domain);
    Object asDomain(Long id);
    long asDataLong(Object domain);
    @Override
    Class<CompanyData> getModelClass();
}
