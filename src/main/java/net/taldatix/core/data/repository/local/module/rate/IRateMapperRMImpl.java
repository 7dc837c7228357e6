/*
 * Converts between the domain Rate and the persisted RateRM by copying five fields each way. Every
 * id, lookup, related-model and save operation goes to MapperUtils, with this mapper passed as the
 * first argument. The model class and name come from RateMapperDefaults. The conversion methods
 * return null for null input instead of throwing, and the list form keeps element order by mapping
 * each element through the single-object form.
 */
package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.CheckableModel;
import domain.rate.Rate;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.ArrayList;
import java.util.List;

public class IRateMapperRMImpl implements IRateMapperRM {

  @Override
  public RateRM asData(Rate domain) {
    if (domain == null) {
      return null;
    }

    // The new RateRM is not attached to any Realm. The domain value becomes the primary key id,
    // name is stored through the label field (column "name"), mark through priority (column
    // "mark") and taxable through the active flag.
    RateRM rateRM = new RateRM();
    rateRM.setValue(domain.getValue2());
    rateRM.setCodeText(domain.getCode());
    rateRM.setTitle(domain.getName());
    rateRM.setPriorityValue(domain.getMark());
    rateRM.setActiveFlag(domain.isTaxable());

    return rateRM;
  }

  @Override
  public Rate asDomain(RateRM data) {
    if (data == null) {
      return null;
    }

    // Mirror of asData: each RateRM getter feeds the matching Rate setter, so a Rate copied to
    // RateRM and back keeps its value, code, name, mark and taxable flag.
    Rate rate = new Rate();
    rate.setValue(data.getValue2());
    rate.setCode(data.getCodeText());
    rate.setName(data.getTitle());
    rate.setMark(data.getPriorityValue());
    rate.setTaxable(data.isActiveFlag());

    return rate;
  }

  @Override
  public List<RateRM> asData(List<Rate> domain) {
    if (domain == null) {
      return null;
    }

    // Capacity is sized to the input. A null element in the input list becomes a null entry in the
    // result, because asData(Rate) returns null for it.
    List<RateRM> list = new ArrayList<RateRM>( domain.size() );
    for(Rate rate : domain) {
      list.add(asData(rate));
    }

    return list;
  }

  @Override
  public Rate asDomain(Long reference) {
    if (reference == null) {
      return null;
    }

    // Builds a reference-only Rate with just the value set from the boxed id. A reference of 42
    // yields a Rate whose value is 42 and whose other fields keep their defaults.
    Rate rate = new Rate();
    rate.setValue(reference);

    return rate;
  }

  @Override
  public Rate asDomain(Realm realm, long id) {
    if (realm == null) {
      return null;
    }

    // The Realm is only checked for null and is never queried. A null Realm gives null, otherwise
    // the result is a Rate carrying only the given id, like asDomain(Long).
    Rate rate = new Rate();
    rate.setValue(id);

    return rate;
  }

  @Override
  public long asDataLong(CheckableModel model) {
    return MapperUtils.getDomainId(this, model);
  }

  @Override
  public Rate asDomain(Realm realm, Rate domain, Query criteria) {
    // The criteria go to MapperUtils, and the same domain instance the caller passed in is
    // returned, not a copy.
    MapperUtils.rejectRelatedCriteria(this, realm, domain, criteria);
    return domain;
  }

  @Override
  public Rate asDomain(Realm realm, Rate domain, List related) {
    return (Rate) MapperUtils.loadRelatedDomain(this, realm, domain, related);
  }

  @Override
  public Rate asDomain(Realm realm, RateRM data, Query criteria) {
    return (Rate) MapperUtils.asDomainWithCriteria(this, realm, data, criteria);
  }

  @Override
  public List asDomain(Realm realm, List domainList, List criteria) {
    MapperUtils.asDomainsWithRelated(this, realm, domainList, criteria);
    return domainList;
  }

  @Override
  public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject item) {
    return MapperUtils.generateIdIfNew(this, realm, clazz, item);
  }

  @Override
  public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> items) {
    MapperUtils.generateIds(this, realm, clazz, items);
  }

  @Override
  public RateRM getById(Realm realm, Rate model) {
    return (RateRM) MapperUtils.getDataById(this, realm, model);
  }

  @Override
  public RateRM getById(Realm realm, Class modelClass, long id) {
    return (RateRM) MapperUtils.findById(this, realm, modelClass, id);
  }

  @Override
  public RateRM getById(Realm realm, Class modelClass, String idField, String id) {
    return (RateRM) MapperUtils.findByField(this, realm, modelClass, idField, id);
  }

  @Override
  public String getIdField() {
    MapperUtils.defaultIdField(this);
    throw null;
  }

  @Override
  public Class<RateRM> getModelClass() {
    // Both the model class and the name come from RateMapperDefaults, which returns RateRM.class
    // and "RateRM".
    return RateMapperDefaults.getModelClass(this);
  }

  @Override
  public String getName() {
    return RateMapperDefaults.getName(this);
  }

  @Override
  public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
    return MapperUtils.getNextId(this, realm, clazz);
  }

  @Override
  public List<String> getRelatedListMapKeys() {
    return MapperUtils.emptyRelatedKeys(this);
  }

  @Override
  public Mapper getRelatedMap(String field) {
    MapperUtils.defaultRelatedMap(this, field);
    throw null;
  }

  @Override
  public String getRelatedMapField(String field, List<String> criteria) {
    return MapperUtils.getRelatedFieldName(this, field, criteria);
  }

  @Override
  public <T extends CheckableModel> void save(Realm realm, String field, T related) {
    MapperUtils.saveRelatedOne(this, realm, field, related);
  }

  @Override
  public <T extends CheckableModel> void save(Realm realm, String field, List<T> related) {
    MapperUtils.saveRelatedList(this, realm, field, related);
  }

  @Override
  public void saveRelated(Realm realm, Rate related) {
    MapperUtils.onSaveRelatedHook(this, realm, related);
  }

  @Override
  public void saveRelated(Realm realm, List related) {
    MapperUtils.saveRelatedAll(this, realm, related);
  }

  @Override
  public void updateId(long id, Rate model) {
    MapperUtils.updateId(this, id, model);
  }

  @Override
  public void updateId(List dataModels, List domainModels) {
    MapperUtils.updateIds(this, dataModels, domainModels);
  }

}
