/*
 * Static forms of the interface's default methods, with the mapper passed as the first argument.
 * One returns IvaTypeRF's class and the other delegates id extraction.
 */
package net.taldatix.core.data.repository.api.module.ivatype;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public
abstract class IvaTypeMapperDefaults {

	public static
	Class $default$getModelClass(IIvaTypeMapperRF _this) {
		return IvaTypeRF.class;
	}

	public static
	long $default$asDataLong(IIvaTypeMapperRF _this, Object obj) {
		return DataMapperDefaults.extractId(_this, obj);
	}
}
