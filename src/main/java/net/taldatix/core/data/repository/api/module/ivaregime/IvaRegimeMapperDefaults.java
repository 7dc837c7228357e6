/*
 * Static fallbacks for IIvaRegimeMapperRF: its data class is IvaRegimeRF, and ids are extracted
 * through DataMapperDefaults.extractId.
 */
package net.taldatix.core.data.repository.api.module.ivaregime;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

abstract public class IvaRegimeMapperDefaults {

	public static Class $default$getModelClass(IIvaRegimeMapperRF mapper) {
		return IvaRegimeRF.class;
	}

	public static long $default$asDataLong(IIvaRegimeMapperRF mapper, Object object) {
		return DataMapperDefaults.extractId(mapper, object);
	}

}
