/*
 * Mapping contract between the domain Plan and the PackRF record.
 */
package net.taldatix.core.data.repository.api.module.pack;

import domain.plan.Plan;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IPackMapperRF extends Mapper<Plan, PackRF> {

    /**
     * Interface fields are static, so this one instance is resolved once and shared;
     * PackRFDescriptor returns it.
     */
    IPackMapperRF INSTANCE = Mappers.getMapper(IPackMapperRF.class);

    long asDataLong(Object obj);

    @Override
    Class<PackRF> getModelClass();

    @Override
    Plan asDomain(PackRF obj);

    @Override
    PackRF asData(Plan obj);

    Plan asDomain(Long id);

}
