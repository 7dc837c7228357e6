/*
 * Static fallbacks for the customer mapper: the data class it maps to is CustomerData, and id
 * extraction goes through DataMapperDefaults.extractId.
 */
package net.taldatix.core.data.repository.api.module.customer;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

abstract public class CustomerMapperDefaults {

	public static Class $default$getModelClass(ICustomerMapperRF mapper) {
		return CustomerData.class;
	}

	public static long $default$asDataLong(ICustomerMapperRF mapper, Object object) {
		return DataMapperDefaults.extractId(mapper, object);
	}

}
