/*
 * MapStruct contract that converts CustomerAddress to and from FamilyRF.
 */
package net.taldatix.core.data.repository.api.module.family;

import app.customer.address.CustomerAddress;
import org.mapstruct.factory.Mappers;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IFamilyMapperRF extends Mapper<CustomerAddress, FamilyRF> {

	/**
	 * Mappers.getMapper loads the class named after this interface with an Impl suffix, once, when
	 * the interface is initialized.
	 */
	IFamilyMapperRF instance = Mappers.getMapper(IFamilyMapperRF.class);

	@Override
	FamilyRF asData(CustomerAddress brand);

	@Override
	CustomerAddress asDomain(FamilyRF brandRf);

	CustomerAddress asDomain(Long id);

	@Override
	Class<FamilyRF> getModelClass();

	long asDataLong(Object target);
}
