/*
 * MapStruct mapper contract between DocumentHome and DefaultOptionsModel, declaring both
 * conversion directions, id-based construction and the model class.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.defaultoptions;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.document.home.DocumentHome;
import org.mapstruct.factory.Mappers;

public interface IDefaultOptionsMapperRF extends Mapper<DocumentHome, DefaultOptionsModel> {

    /**
     * Resolved by Mappers.getMapper when the interface is first initialized, so a missing
     * implementation class fails at that point.
     */
    IDefaultOptionsMapperRF instance=Mappers.getMapper(IDefaultOptionsMapperRF.class);

    long asDataLong(Object domainObject);

    @Override
    DefaultOptionsModel asData(DocumentHome domainObject);

    DocumentHome asDomain(Long id);

    @Override
    DocumentHome asDomain(DefaultOptionsModel dataObject);

    @Override
    Class<DefaultOptionsModel> getModelClass();

}
