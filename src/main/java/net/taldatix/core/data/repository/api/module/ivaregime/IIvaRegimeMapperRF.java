/*
 * MapStruct contract that converts DomainIvaRegime to and from IvaRegimeRF.
 */
package net.taldatix.core.data.repository.api.module.ivaregime;

import settings.flags.DomainIvaRegime;
import org.mapstruct.factory.Mappers;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IIvaRegimeMapperRF extends Mapper<DomainIvaRegime, IvaRegimeRF> {
	/**
	 * Runs the MapStruct lookup for this interface and returns true; the initialized constant
	 * calls it when the interface's fields are initialized.
	 */
	static boolean initialize() {
		IIvaRegimeMapperRF instance = Mappers.getMapper(IIvaRegimeMapperRF.class);
		return true;
	}

	boolean initialized = initialize();

	@Override
	IvaRegimeRF asData(DomainIvaRegime customer);

	@Override
	DomainIvaRegime asDomain(IvaRegimeRF customerRf);

	DomainIvaRegime asDomain(Long id);

	@Override
	Class<IvaRegimeRF> getModelClass();

	long asDataLong(Object target);
}
