package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import settings.flags.DomainIvaRegime;
import app.repository.query.Query;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

public class IIvaRegimeMapperRMImpl implements IIvaRegimeMapperRM {
  @Override
  public IvaRegimeRM asData(DomainIvaRegime value) {
    // A null domain object maps to null, so the list overload below keeps null entries in place.
    if (value == null) {
      return null;
    }

    IvaRegimeRM model = new IvaRegimeRM();
    model.setValue(value.getValue2());
    model.setNameValue(value.getName2());
    // The flags cross names: notifications-enabled is stored as enabled and sound-enabled as
    // selected. asDomain below reverses this pairing, so change both together.
    model.setEnabledFlag(value.isNotificationsEnabled());
    model.setSelectedFlag(value.isSoundEnabled());
    return model;
  }

  @Override
  public DomainIvaRegime asDomain(IvaRegimeRM model) {
    if (model == null) {
      return null;
    }

    DomainIvaRegime domain = new DomainIvaRegime();
    domain.setValue(model.getValue2());
    domain.setName(model.getName());
    domain.setNotificationsEnabled(model.getEnabled());
    domain.setSoundEnabled(model.getSelected());
    return domain;
  }

  @Override
  public List<IvaRegimeRM> asData(List<DomainIvaRegime> list) {
    if (list == null) {
      return null;
    }

    // Output keeps the input order and size; a null list gives null rather than an empty list.
    List<IvaRegimeRM> models = new ArrayList<>(list.size());
    for (DomainIvaRegime domain : list) {
      models.add(asData(domain));
    }
    return models;
  }

  @Override
  public DomainIvaRegime asDomain(Long id) {
    if (id == null) {
      return null;
    }

    // Only the value is set; the name and both flags stay at their defaults.
    DomainIvaRegime domain = new DomainIvaRegime();
    domain.setValue(id);
    return domain;
  }

  @Override
  public DomainIvaRegime asDomain(c0 realm, long id) {
    // The realm is only checked for null and is otherwise unused; the id is set just as in
    // asDomain(Long).
    if (realm == null) {
      return null;
    }

    DomainIvaRegime domain = new DomainIvaRegime();
    domain.setValue(id);
    return domain;
  }

  @Override
  public long asDataLong(CheckableModel holder) {
    return MapperUtils.asDataLong(this, holder);
  }

  @Override
  public CheckableModel asDomain(c0 realm, CheckableModel holder, Query query) {
    // The result of MapperUtils is discarded; the caller gets back the same holder it passed in.
    MapperUtils.asDomain(this, realm, holder, query);
    return holder;
  }

  @Override
  public CheckableModel asDomain(c0 realm, CheckableModel holder, List queries) {
    return MapperUtils.asDomain(this, realm, holder, queries);
  }

  @Override
  public CheckableModel asDomain(c0 realm, n0 base, Query ignore) {
    return MapperUtils.asDomain(this, realm, base, ignore);
  }

  @Override
  public List asDomain(c0 realm, List ids, List queries) {
    // Returns the ids list it was given, not a new list.
    MapperUtils.asDomain(this, realm, ids, queries);
    return ids;
  }

  @Override
  public <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 basement) {
    return MapperUtils.generateId(this, realm, clazz, basement);
  }

  @Override
  public <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> basements) {
    MapperUtils.generateId(this, realm, clazz, basements);
  }

  @Override
  public n0 getById(c0 realm, CheckableModel checkableModel) {
    return MapperUtils.getById(this, realm, checkableModel);
  }

  @Override
  public n0 getById(c0 realm, Class clazz, long id) {
    return MapperUtils.getById(this, realm, clazz, id);
  }

  @Override
  public n0 getById(c0 realm, Class clazz, String fieldName, String id) {
    return MapperUtils.getById(this, realm, clazz, fieldName, id);
  }

  @Override
  public String getIdField() {
    // Callers never get a String here: either this call throws, or throw null raises a
    // NullPointerException.
    MapperUtils.getIdField(this);
    // does not return normally
    throw null;
  }

  @Override
  public Class<IvaRegimeRM> getModelClass() {
    return IvaRegimeMapperDefaults.getModelClass(this);
  }

  @Override
  public String getName() {
    return IvaRegimeMapperDefaults.getName(this);
  }

  @Override
  public <E extends n0> long getNextId(c0 realm, Class<E> clazz) {
    return MapperUtils.getNextId(this, realm, clazz);
  }

  @Override
  public List<String> getRelatedListMapKeys() {
    return MapperUtils.getRelatedListMapKeys(this);
  }

  @Override
  public Mapper getRelatedMap(String key) {
    // As with getIdField, no Mapper is ever returned from here.
    MapperUtils.getRelatedMap(this, key);
    // does not return normally
    throw null;
  }

  @Override
  public String getRelatedMapField(String modelName, List<String> fields) {
    return MapperUtils.getRelatedMapField(this, modelName, fields);
  }

  @Override
  public <T extends CheckableModel> void save(c0 realm, String ignore, T model) {
    MapperUtils.save(this, realm, ignore, model);
  }

  @Override
  public <T extends CheckableModel> void save(c0 realm, String ignore, List<T> models) {
    MapperUtils.save(this, realm, ignore, models);
  }

  @Override
  public void saveRelated(c0 realm, CheckableModel holder) {
    MapperUtils.saveRelated(this, realm, holder);
  }

  @Override
  public void saveRelated(c0 realm, List models) {
    MapperUtils.saveRelated(this, realm, models);
  }

  @Override
  public void updateId(long id, CheckableModel change) {
    MapperUtils.updateId(this, id, change);
  }

  @Override
  public void updateId(List realmObjects, List models) {
    MapperUtils.updateId(this, realmObjects, models);
  }
}
