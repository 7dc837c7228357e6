package net.taldatix.core.data.repository.local.module.batch;

import net.taldatix.core.data.repository.local.mapper.AbstractMapper;

/**
 * Every BatchMapper returns the same shared IBatchMapperRM, so creating more of them adds no
 * mapping state.
 */
public class BatchMapper implements AbstractMapper {

	public BatchMapper() {

	}

	@Override
	public IBatchMapperRM getMapper() {
		return IBatchMapperRM.instance;
	}

}
