/*
 * Address mapper contract between Address and AddressRF, adding an id-only asDomain and making
 * asDataLong and getModelClass abstract.
 */
package net.taldatix.core.data.repository.api.module.address;

import org.mapstruct.factory.Mappers;

import app.address.Address;
import net.taldatix.core.data.repository.api.mapper.Mapper;

public interface IAddressMapperRF extends Mapper<Address, AddressRF> 
{
  /**
   * A bare null argument to asDomain does not compile, since this overload and the AddressRF one
   * both accept it.
   */
  Object asDomain(Long costumerAddressId);
  
  // Looks up the generated mapper when the interface is initialised.
  boolean begin$ = begin$();
  static boolean begin$()
  {
    IAddressMapperRF mapper = Mappers.getMapper(IAddressMapperRF.class);
    
    return true;
  }
  
  AddressRF asData(Address address); 
  
  long asDataLong(Object address);
  
  @Override Class<AddressRF> getModelClass();
}
