/*
 * Static helpers for address mappers that cast a domain object for asData, fix the data class to
 * AddressRF and extract ids through DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.address;

import app.address.Address;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class AddressMapperDefaults 
{ 
  public static Object defaultAsData(IAddressMapperRF mapper, Object domain) 
  {
    // Any argument that is neither an Address nor null throws ClassCastException.
    return mapper.asData((Address) domain);
  }
  
  public static Class defaultModelClass(IAddressMapperRF mapper) { return AddressRF.class; }
  
  public static long defaultAsDataLong(IAddressMapperRF mapper, Object objId) { return DataMapperDefaults.extractId(mapper, objId); }
}
