/*
 * Mapper contract between Customer and CustomerData that adds an asData taking a company id and
 * conversions from ids. The instance constant is resolved by MapStruct's Mappers.getMapper to
 * ICustomerMapperRFImpl.
 */
package net.taldatix.core.data.repository.api.module.customer;

import org.mapstruct.factory.Mappers;

import app.customer.model.Customer;

public interface ICustomerMapperRF extends net.taldatix.core.data.repository.api.mapper.Mapper<Customer, CustomerData> {
    ICustomerMapperRF instance = Mappers.getMapper(ICustomerMapperRF.class);
    @Override
    Customer asDomain(CustomerData data);

    @Override
    CustomerData asData(Customer domain);

    CustomerData asData(Customer domain, long companyId);
    Object asDomain(Long simpleId);
    long asDataLong(Object domain);

    @Override
    Class<CustomerData> getModelClass();
}
