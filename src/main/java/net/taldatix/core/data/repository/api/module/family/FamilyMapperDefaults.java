/*
 * Static fallbacks for the family mapper: its data class is FamilyRF, and ids are extracted
 * through DataMapperDefaults.extractId.
 */
package net.taldatix.core.data.repository.api.module.family;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

abstract public class FamilyMapperDefaults {

	public static Class $default$getModelClass(IFamilyMapperRF mapper) {
		return FamilyRF.class;
	}

	public static long $default$asDataLong(IFamilyMapperRF mapper, Object object) {
		return DataMapperDefaults.extractId(mapper, object);
	}

}
