/*
 * Converts an Address to and from its AddressRF data form. Province, phone and email are delegated
 * to mappers obtained through Mappers.getMapper when an instance is created. asData and asDomain
 * return null for null input and otherwise copy every field, while asDomain(Long) builds a stub
 * that holds only the id.
 */
package net.taldatix.core.data.repository.api.module.address;

import org.mapstruct.factory.Mappers;

import app.address.Address;
import domain.provider.Provider;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.province.IProvinceMapperRF;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;

public class IAddressMapperRFImpl implements IAddressMapperRF 
{
  private final IProvinceMapperRF provinceMapper = Mappers.getMapper(IProvinceMapperRF.class);
  
  private final IEmailMapper emailMapper = Mappers.getMapper(IEmailMapper.class);
  
  private final ITelephoneMapper telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);
  
  @Override public AddressRF asData(Address address) 
  {
    if ( address == null ) { return null; }
    
    AddressRF addressRF = new AddressRF();
    
    // The data id comes from the domain's api id, not from its value.
    addressRF.setId(address.getApiId());
    addressRF.setName(address.getName());
    addressRF.setCode(address.getCode());
    addressRF.setBrand(address.getMark());
    addressRF.setAddress(address.getAddress());
    addressRF.setLocation(address.getLocation());
    addressRF.setPostalCode(address.getPostalCode());
    // The province is sent as a long id produced by the province mapper.
    addressRF.setProvince(provinceMapper.asDataLong(address.getProvince()));
    addressRF.setPhone(telephoneMapper.asData(address.getPhone()));
    addressRF.setMobilePhone(telephoneMapper.asData(address.getMobilePhone()));
    addressRF.setEmail(emailMapper.asData(address.getEmail()));
    // Coordinates go out as text through String.valueOf, e.g. 40.5 becomes "40.5", which asDomain
    // parses back.
    addressRF.setLatitude(String.valueOf(address.getLatitude()));
    addressRF.setLongitude(String.valueOf(address.getLongitude()));
    
    return addressRF;
  }
  
  @Override public Address asDomain(AddressRF addressRF) 
  {
    if ( addressRF == null ) { return null; }
    
    Address address = new Address();
    
    // One data id fills both value and api id (the latter through getIdValue), e.g. id 7 gives
    // value 7 and api id 7.
    address.setValue(addressRF.getId());
    address.setName(addressRF.getName());
    address.setCode(addressRF.getCode());
    address.setMark(addressRF.getBrand());
    address.setApiId(addressRF.getIdValue());
    address.setAddress(addressRF.getAddress());
    address.setLocation(addressRF.getLocation());
    // The primitive province id is boxed, so the province mapper always receives a non-null Long;
    // its result is cast to Provider.
    address.setProvince((Provider) provinceMapper.asDomain(Long.valueOf(addressRF.getProvince())));
    address.setPostalCode(addressRF.getPostalCode());
    address.setPhone(telephoneMapper.asDomain(addressRF.getPhone()));
    address.setMobilePhone(telephoneMapper.asDomain(addressRF.getMobilePhone()));
    address.setEmail(emailMapper.asDomain(addressRF.getEmail()));
    
    // A null coordinate leaves the domain default in place; text that is not a number throws
    // NumberFormatException.
    if ( addressRF.getLatitude() != null ) 
    {
      address.setLatitude(Double.parseDouble(addressRF.getLatitude()));
    }
    if ( addressRF.getLongitude() != null )
    {
      address.setLongitude(Double.parseDouble(addressRF.getLongitude()));
    }
    
    return address;
  }
  
  /**
   * Reference stub: only value is set, from the given id, and null gives null.
   */
  @Override public Address asDomain(Long costumerAddressId) 
  {
    if ( costumerAddressId == null )
    {
      return null;
    }
    
    Address address = new Address();
    
    address.setValue(costumerAddressId);
    
    return address;
  }
  
  /**
   * Null gives 0; otherwise the object must be a LongValueHolder, whose getValue2 is returned.
   */
  @Override public long asDataLong(Object objId) { return DataMapperDefaults.extractId(this, objId); }
  
  
  @Override public Class<AddressRF> getModelClass() { return AddressMapperDefaults.defaultModelClass(this); }
}
