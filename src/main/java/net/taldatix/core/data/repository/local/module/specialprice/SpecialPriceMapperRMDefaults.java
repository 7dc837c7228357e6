/*
 * Holds the behaviour behind the special price mapper as static methods that take the mapper as
 * self, so ISpecialPriceMapperRMImpl can stay a thin delegate. Most methods forward to MapperUtils
 * with that mapper. The model class, entity name and id field are fixed constants, and the Place
 * query overload fills in customer data. The overloads differ only by parameter type, so the
 * compile-time type of the argument (Place, CheckableModel, RealmModel, List) decides which body
 * runs.
 */
package net.taldatix.core.data.repository.local.module.specialprice;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.customer.model.Customer;
import domain.location.Place;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.module.customer.ICustomerMapperRM;

abstract public class SpecialPriceMapperRMDefaults {

  /**
   * Casts the argument to Place and dispatches back through the mapper's Place overload, which in
   * ISpecialPriceMapperRMImpl reaches the Place overload below; a CheckableModel that is not a
   * Place throws ClassCastException.
   */
  static public CheckableModel asDomain(ISpecialPriceMapperRM self, Realm realm, CheckableModel data, Query query) {
    return self.asDomain(realm, (Place) data,query);
  }

  static public Class<SpecialPriceRM> getModelClass(ISpecialPriceMapperRM self) {
    // The Impl casts its getById results to SpecialPriceRM, so this class and those casts need to
    // stay the same type.
    return SpecialPriceRM.class;
  }

  static public Place asDomain(ISpecialPriceMapperRM self, Realm realm, Place domain, Query query) {
    // With no query, or a query that selects nothing, the Place comes back unchanged. Otherwise
    // its zone is replaced by the customer mapper's result for the part of the query matching
    // "customer". The domain must be non-null whenever the query has a selection, or getZone
    // throws NullPointerException.
    if(query != null && query.hasSelect()) {
      domain.setZone((Customer) ICustomerMapperRM.instance.asDomain(realm, domain.getZone(), query.selectMatching("customer")));
    }
    return domain;
  }

  /**
   * ISpecialPriceMapperRMImpl.asDataLong returns this, so a domain id is read through
   * MapperUtils.getDomainId with this mapper.
   */
  static public long asDataLong(ISpecialPriceMapperRM self, CheckableModel domain){ return MapperUtils.getDomainId(self, domain); }

  static public CheckableModel asDomain(ISpecialPriceMapperRM self, Realm realm, CheckableModel data, List relatedDomain) {
    return MapperUtils.loadRelatedDomain(self, realm,data, relatedDomain);
  }

  static public CheckableModel asDomain(ISpecialPriceMapperRM self, Realm realm, RealmModel data, Query query) {
    return MapperUtils.asDomainWithCriteria(self, realm, data, query);
  }

  static public List asDomain(ISpecialPriceMapperRM self, Realm realm, List domain, List relatedDomain) {
    // The list is filled in place and the same instance is returned, so a caller holding the input
    // list sees the changes.
    MapperUtils.asDomainsWithRelated(self, realm,domain,relatedDomain);
    return domain;
  }

  static public long getNextId(ISpecialPriceMapperRM self, Realm realm, Class clazz) {
    return MapperUtils.getNextId(self, realm, clazz);
  }

  static public long generateId(ISpecialPriceMapperRM self, Realm realm, Class clazz, RealmObject data) {
    return MapperUtils.generateIdIfNew(self, realm, clazz, data);
  }

  static public void generateId(ISpecialPriceMapperRM self, Realm realm, Class clazz, List list) {
    MapperUtils.generateIds(self, realm,clazz,list);
  }

  static public RealmModel getById(ISpecialPriceMapperRM self, Realm realm, CheckableModel domain) {
    return MapperUtils.getDataById(self, realm, domain);
  }

  static public RealmModel getById(ISpecialPriceMapperRM self, Realm realm, Class clazz, long id) {
    return MapperUtils.findById(self, realm, clazz, id);
  }

  static public RealmModel getById(ISpecialPriceMapperRM self, Realm realm, Class clazz, String field, String id) {
    return MapperUtils.findByField(self, realm, clazz, field, id);
  }

  static public String getIdField(ISpecialPriceMapperRM self) {
    // Matches the @PrimaryKey field name in SpecialPriceRM.
    return "id";
  }

  static public String getName(ISpecialPriceMapperRM self) {
    // Equals the simple name of SpecialPriceRM.
    return "SpecialPriceRM";
  }

  static public void updateId(ISpecialPriceMapperRM self, long id, CheckableModel domain){
    MapperUtils.updateId(self, id, domain);
  }

  static public void updateId(ISpecialPriceMapperRM self, List idList, List domainList){
    MapperUtils.updateIds(self, idList,domainList);
  }

  static public <T extends CheckableModel> void save(ISpecialPriceMapperRM self, Realm realm, String modelName, T modelObj) {
    MapperUtils.saveRelatedOne(self,realm,modelName, modelObj);
  }

  static public <T extends CheckableModel> void save(ISpecialPriceMapperRM self, Realm realm, String modelName, List<T> modelList) {
    MapperUtils.saveRelatedList(self,realm,modelName,modelList);
  }

  static public void saveRelated(ISpecialPriceMapperRM self, Realm realm, CheckableModel domain) {
    MapperUtils.onSaveRelatedHook(self,realm,domain);
  }

  static public void saveRelated(ISpecialPriceMapperRM self, Realm realm, List domain) {
    MapperUtils.saveRelatedAll(self,realm,domain);
  }

  static public Mapper getRelatedMap(ISpecialPriceMapperRM self, String domainModelName) {
    MapperUtils.defaultRelatedMap(self,domainModelName);
    // not reached: the shared implementation does not return normally
    throw null;
  }

  static public String getRelatedMapField(ISpecialPriceMapperRM self, String domainModelName, List relatedDomain) {
    return MapperUtils.getRelatedFieldName(self,domainModelName,relatedDomain);
  }

  static public List<String> getRelatedListMapKeys(ISpecialPriceMapperRM self) {
    return MapperUtils.emptyRelatedKeys(self);
  }
}
