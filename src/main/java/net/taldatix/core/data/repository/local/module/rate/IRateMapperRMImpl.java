package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.CheckableModel;
import domain.rate.Rate;
import app.repository.query.Query;
import io.realm.c0;
import io.realm.n0;
import io.realm.p0;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MapStruct's Mappers.getMapper finds this implementation by its name. Most methods forward to
 * MapperUtils or RateMapperDefaults, passing this as the mapper.
 */
public class IRateMapperRMImpl implements IRateMapperRM {

  @Override
  public RateRM asData(Rate domain) {
    if (domain == null) {
      return null;
    }

    RateRM rateRM = new RateRM();
    rateRM.setValue(domain.getValue2());
    rateRM.setCodeText(domain.getCode());
    rateRM.setTitle(domain.getTitle());
    rateRM.setPriorityValue(domain.getPriorityValue());
    rateRM.setActiveFlag(domain.isTaxable());

    return rateRM;
  }

  @Override
  public Rate asDomain(RateRM data) {
    if (data == null) {
      return null;
    }

    Rate rate = new Rate();
    rate.setValue(data.getValue2());
    rate.setCode(data.getCodeText());
    rate.setTitle(data.getTitle());
    rate.setPriorityValue(data.getPriorityValue());
    rate.setTaxable(data.isActiveFlag());

    return rate;
  }

  @Override
  public List<RateRM> asData(List<Rate> domain) {
    if (domain == null) {
      return null;
    }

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

    Rate rate = new Rate();
    rate.setValue(reference);

    return rate;
  }

  @Override
  public Rate asDomain(c0 realm, long id) {
    if (realm == null) {
      return null;
    }

    Rate rate = new Rate();
    rate.setValue(id);

    return rate;
  }

  @Override
  public long asDataLong(CheckableModel model) {
    return MapperUtils.getDomainId(this, model);
  }

  @Override
  public CheckableModel asDomain(c0 realm, CheckableModel domain, Query criteria) {
    MapperUtils.rejectRelatedCriteria(this, realm, domain, criteria);
    return domain;
  }

  @Override
  public CheckableModel asDomain(c0 realm, CheckableModel domain, List related) {
    return MapperUtils.loadRelatedDomain(this, realm, domain, related);
  }

  @Override
  public CheckableModel asDomain(c0 realm, n0 data, Query criteria) {
    return MapperUtils.asDomainWithCriteria(this, realm, data, criteria);
  }

  @Override
  public List asDomain(c0 realm, List domainList, List criteria) {
    MapperUtils.asDomainsWithRelated(this, realm, domainList, criteria);
    return domainList;
  }

  @Override
  public <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 item) {
    return MapperUtils.generateIdIfNew(this, realm, clazz, item);
  }

  @Override
  public <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> items) {
    MapperUtils.generateIds(this, realm, clazz, items);
  }

  @Override
  public n0 getById(c0 realm, CheckableModel model) {
    return MapperUtils.getDataById(this, realm, model);
  }

  @Override
  public n0 getById(c0 realm, Class modelClass, long id) {
    return MapperUtils.findById(this, realm, modelClass, id);
  }

  @Override
  public n0 getById(c0 realm, Class modelClass, String idField, String id) {
    return MapperUtils.findByField(this, realm, modelClass, idField, id);
  }

  @Override
  public String getIdField() {
    MapperUtils.defaultIdField(this);
    throw null;
  }

  @Override
  public Class<RateRM> getModelClass() {
    return RateMapperDefaults.getModelClass(this);
  }

  @Override
  public String getName() {
    return RateMapperDefaults.getName(this);
  }

  @Override
  public <E extends n0> long getNextId(c0 realm, Class<E> clazz) {
    return MapperUtils.nextNegativeId(this, realm, clazz);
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
  public <T extends CheckableModel> void save(c0 realm, String field, T related) {
    MapperUtils.saveRelatedOne(this, realm, field, related);
  }

  @Override
  public <T extends CheckableModel> void save(c0 realm, String field, List<T> related) {
    MapperUtils.saveRelatedList(this, realm, field, related);
  }

  @Override
  public void saveRelated(c0 realm, CheckableModel related) {
    MapperUtils.onSaveRelatedHook(this, realm, related);
  }

  @Override
  public void saveRelated(c0 realm, List related) {
    MapperUtils.saveRelatedAll(this, realm, related);
  }

  @Override
  public void updateId(long id, CheckableModel model) {
    MapperUtils.setIdIfMissing(this, id, model);
  }

  @Override
  public void updateId(List dataModels, List domainModels) {
    MapperUtils.updateIds(this, dataModels, domainModels);
  }

}
