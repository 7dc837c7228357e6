/*
 * Mapping contract between ReasonIncomplete and its wire record ReasonIncompleteRF, implemented by
 * IReasonIncompleteMapperRFImpl.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.reasoncincomplete;

import net.taldatix.core.data.repository.api.mapper.Mapper;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

import org.mapstruct.factory.Mappers;

public interface IReasonIncompleteMapperRF extends Mapper<ReasonIncomplete, ReasonIncompleteRF> {
	/**
	 * Shared mapper resolved once through MapStruct when the interface is initialized;
	 * ReasonIncompleteModelMapper.getMapper returns it.
	 */
	IReasonIncompleteMapperRF instance = Mappers.getMapper(IReasonIncompleteMapperRF.class);

	@Override
	public ReasonIncompleteRF asData(ReasonIncomplete domain);

	public long asDataLong(Object source);

	public ReasonIncomplete asDomain(Long id);

	@Override
	public ReasonIncomplete asDomain(ReasonIncompleteRF data);

	@Override
	public Class<ReasonIncompleteRF> getModelClass();
}
