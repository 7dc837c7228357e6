/*
 * Copies fields between Place domain objects and SpecialPriceRM rows and passes itself to the
 * static helpers in SpecialPriceMapperRMDefaults for id handling, lookups, saving and
 * related-object loading. The customer reference goes through the Customer mapper: outward the
 * zone becomes a numeric customer id, and inward that id becomes a Customer reference. The
 * single-object and list conversions return null for null input, and the list conversion keeps
 * order and size.
 */
package net.taldatix.core.data.repository.local.module.specialprice;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.customer.model.Customer;
import domain.location.Place;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.module.customer.ICustomerMapperRM;

public class ISpecialPriceMapperRMImpl implements ISpecialPriceMapperRM {

  /**
   * Customer mapper used to turn the Place zone into a customer id and back; it is obtained once
   * per instance through MapStruct's Impl lookup.
   */
  final private ICustomerMapperRM customerMapper = org.mapstruct.factory.Mappers.getMapper(ICustomerMapperRM.class);

  @Override
  public SpecialPriceRM asData(Place domain) {
    if(domain == null){
      return null;
    }
    SpecialPriceRM data = new SpecialPriceRM();
    // Place value2 becomes the row id, the zone becomes the customer id through
    // customerMapper.asDataLong, latitude becomes price and longitude becomes discountRate;
    // asDomain below pairs the same fields in the other direction.
    data.setValue(domain.getValue2());
    data.setCustomerId(customerMapper.asDataLong(domain.getZone()));
    data.setPrice(domain.getLatitude());
    data.setDiscountRate(domain.getLongitude());
    return data;
  }

  @Override
  public Place asDomain(SpecialPriceRM data) {
    if(data == null){
      return null;
    }
    Place domain = new Place();
    domain.setValue(data.getValue2());
    // Sets the zone to the Customer mapped from the stored customer id; that field is a primitive
    // long, so a row whose customer was never set reads as 0 rather than null.
    domain.setZone((Customer) customerMapper.asDomain(data.getCustomerId()));
    domain.setLatitude(data.getPrice());
    domain.setLongitude(data.getDiscountRate());
    return domain;
  }

  @Override
  public List<SpecialPriceRM> asData(List<Place> domain) {
    if(domain == null){
      return null;
    }
    // The list is pre-sized to the input; a null element becomes a null entry because asData
    // returns null for it, so output order and size match the input.
    List<SpecialPriceRM> dataList = new ArrayList<>(domain.size() );
    for(Place domainItem : domain){
      dataList.add(asData(domainItem));
    }
    return dataList;
  }

  @Override
  public Place asDomain(Long id) {
    if(id == null){
      return null;
    }
    // Creates an id-only Place reference: for example, 42L gives a Place whose value is 42 and
    // whose other fields keep their defaults.
    Place domain = new Place();
    domain.setValue(id);
    return domain;
  }

  @Override
  public Place asDomain(Realm realm, long id) {
    // A null realm yields null; any other realm gives the same id-only Place that asDomain(Long)
    // builds.
    if(realm == null){
      return null;
    }

    Place domain = new Place();
    domain.setValue(id);
    return domain;
  }

  @Override
  public long asDataLong(CheckableModel model) { return SpecialPriceMapperRMDefaults.asDataLong(this, model); }

  @Override
  public Place asDomain(Realm realm, Place data, List relatedDomain) {
    return (Place) SpecialPriceMapperRMDefaults.asDomain(this, realm, data, relatedDomain);
  }

  @Override
  public Place asDomain(Realm realm, SpecialPriceRM data, Query query) {
    return (Place) SpecialPriceMapperRMDefaults.asDomain(this, realm, data, query);
  }

  @Override
  public Place asDomain(Realm realm, Place domain, Query query) {
    // The Place argument selects the Place overload in the defaults, which replaces the zone only
    // when the query carries a selection.
    return (Place) SpecialPriceMapperRMDefaults.asDomain(this, realm, domain, query);
  }

  @Override
  public List asDomain(Realm realm, List domain, List relatedDomain) {
    // The defaults fill related objects into the given list through MapperUtils and return that
    // same list instance.
    return SpecialPriceMapperRMDefaults.asDomain(this, realm, domain, relatedDomain);
  }

  @Override
  public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
    // Each id, lookup, save and related-mapping method from here on passes this mapper as the
    // first argument to the matching static helper.
    return SpecialPriceMapperRMDefaults.getNextId(this,realm,clazz);
  }

  @Override
  public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data) {
    return SpecialPriceMapperRMDefaults.generateId(this, realm,clazz,data);
  }

  @Override
  public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> data) {
    SpecialPriceMapperRMDefaults.generateId(this, realm,clazz,data);
  }

  @Override
  public SpecialPriceRM getById(Realm realm, Place domain) {
    return (SpecialPriceRM) SpecialPriceMapperRMDefaults.getById(this,realm,domain);
  }

  @Override
  public SpecialPriceRM getById(Realm realm, Class clazz, long id) {
    return (SpecialPriceRM) SpecialPriceMapperRMDefaults.getById(this,realm,clazz,id);
  }

  @Override
  public SpecialPriceRM getById(Realm realm, Class clazz, String field, String id) {
    return (SpecialPriceRM) SpecialPriceMapperRMDefaults.getById(this,realm,clazz,field,id);
  }

  @Override
  public String getIdField() { return SpecialPriceMapperRMDefaults.getIdField(this); }

  @Override
  public Class<SpecialPriceRM> getModelClass() {
    return SpecialPriceMapperRMDefaults.getModelClass(this);
  }

  @Override
  public String getName() {
    return SpecialPriceMapperRMDefaults.getName(this);
  }

  @Override
  public void updateId(long id, Place domain){
    SpecialPriceMapperRMDefaults.updateId(this, id, domain);
  }

  @Override
  public void updateId(List idList, List domainList){
    SpecialPriceMapperRMDefaults.updateId(this, idList,domainList);
  }

  @Override
  public <T extends CheckableModel> void save(Realm realm, String modelName, T modelObj) {
    SpecialPriceMapperRMDefaults.save(this,realm,modelName,modelObj);
  }

  @Override
  public <T extends CheckableModel> void save(Realm realm, String modelName, List<T> modelList) {
    SpecialPriceMapperRMDefaults.save(this,realm,modelName,modelList);
  }

  @Override
  public void saveRelated(Realm realm, Place domain) {
    SpecialPriceMapperRMDefaults.saveRelated(this,realm, domain);
  }

  @Override
  public void saveRelated(Realm realm, List domain) {
   SpecialPriceMapperRMDefaults.saveRelated(this,realm, domain);
  }

  @Override
  public Mapper getRelatedMap(String realmModelName) {
    return SpecialPriceMapperRMDefaults.getRelatedMap(this,realmModelName);
  }

  @Override
  public String getRelatedMapField(String domainModelName, List<String> relatedDomain) {
    return SpecialPriceMapperRMDefaults.getRelatedMapField(this,domainModelName,relatedDomain);
  }

  @Override
  public List<String> getRelatedListMapKeys(){
    return SpecialPriceMapperRMDefaults.getRelatedListMapKeys(this);
  }
}
