/*
 * Implements the IVA regime mapper. The conversions between DomainIvaRegime and IvaRegimeRM are
 * written out field by field here. Every other contract method forwards to a MapperUtils helper
 * and passes this as the first argument. getModelClass and getName come from
 * IvaRegimeMapperDefaults instead. The class has no fields, and apart from one null check it only
 * passes the Realm argument on.
 */
package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import settings.flags.DomainIvaRegime;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

public class IIvaRegimeMapperRMImpl implements IIvaRegimeMapperRM {
  /**
   * Copies the id, the name and two flags into a new IvaRegimeRM that is not yet in any Realm;
   * notificationsEnabled goes into enabled and soundEnabled into selected. The
   * asDomain(IvaRegimeRM) method reverses exactly this pairing, so a change on one side needs the
   * matching change on the other.
   */
  @Override
  public IvaRegimeRM asData(DomainIvaRegime value) {
    // A null domain yields null rather than an empty row, and the list overload depends on this to
    // keep its entries in position.
    if (value == null) {
      return null;
    }

    IvaRegimeRM model = new IvaRegimeRM();
    model.setValue(value.getValue2());
    model.setNameValue(value.getName());
    model.setEnabledFlag(value.isNotificationsEnabled());
    model.setSelectedFlag(value.isSoundEnabled());
    return model;
  }

  /**
   * Inverse of asData: enabled becomes notificationsEnabled and selected becomes soundEnabled, so
   * a round trip keeps all four values.
   */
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

    // The list is sized to the input, and a null element becomes a null entry through asData, so
    // length and order are kept: [d1, null, d2] becomes [r1, null, r2].
    List<IvaRegimeRM> models = new ArrayList<>(list.size());
    for (DomainIvaRegime domain : list) {
      models.add(asData(domain));
    }
    return models;
  }

  /**
   * Builds a DomainIvaRegime that carries only the id, without reading storage; the name and flags
   * keep whatever defaults a new DomainIvaRegime has.
   */
  @Override
  public DomainIvaRegime asDomain(Long id) {
    if (id == null) {
      return null;
    }

    DomainIvaRegime domain = new DomainIvaRegime();
    domain.setValue(id);
    return domain;
  }

  /**
   * Builds the same id-only object as the Long overload, except that it returns null when no Realm
   * is given. Otherwise the Realm is never read, so an id that is not stored still produces a
   * domain object.
   */
  @Override
  public DomainIvaRegime asDomain(Realm realm, long id) {
    if (realm == null) {
      return null;
    }

    DomainIvaRegime domain = new DomainIvaRegime();
    domain.setValue(id);
    return domain;
  }

  @Override
  public long asDataLong(CheckableModel holder) {
    return MapperUtils.getDomainId(this, holder);
  }

  @Override
  public DomainIvaRegime asDomain(Realm realm, DomainIvaRegime holder, Query query) {
    MapperUtils.rejectRelatedCriteria(this, realm, holder, query);
    return holder;
  }

  @Override
  public DomainIvaRegime asDomain(Realm realm, DomainIvaRegime holder, List queries) {
    return (DomainIvaRegime) MapperUtils.loadRelatedDomain(this, realm, holder, queries);
  }

  @Override
  public DomainIvaRegime asDomain(Realm realm, IvaRegimeRM base, Query ignore) {
    return (DomainIvaRegime) MapperUtils.asDomainWithCriteria(this, realm, base, ignore);
  }

  /**
   * Returns the same ids list object it received, after MapperUtils.asDomainsWithRelated has run
   * on it; this method builds no new list.
   */
  @Override
  public List asDomain(Realm realm, List ids, List queries) {
    MapperUtils.asDomainsWithRelated(this, realm, ids, queries);
    return ids;
  }

  @Override
  public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject basement) {
    return MapperUtils.generateIdIfNew(this, realm, clazz, basement);
  }

  @Override
  public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> basements) {
    MapperUtils.generateIds(this, realm, clazz, basements);
  }

  @Override
  public IvaRegimeRM getById(Realm realm, DomainIvaRegime checkableModel) {
    return (IvaRegimeRM) MapperUtils.getDataById(this, realm, checkableModel);
  }

  @Override
  public IvaRegimeRM getById(Realm realm, Class clazz, long id) {
    return (IvaRegimeRM) MapperUtils.findById(this, realm, clazz, id);
  }

  @Override
  public IvaRegimeRM getById(Realm realm, Class clazz, String fieldName, String id) {
    return (IvaRegimeRM) MapperUtils.findByField(this, realm, clazz, fieldName, id);
  }

  /**
   * Should MapperUtils.defaultIdField ever return, throw null raises a NullPointerException, so
   * this method never yields a field name.
   */
  @Override
  public String getIdField() {
    MapperUtils.defaultIdField(this);
    // does not return normally
    throw null;
  }

  /**
   * Both the model class and the name are defined once in IvaRegimeMapperDefaults, so edit them
   * there.
   */
  @Override
  public Class<IvaRegimeRM> getModelClass() {
    return IvaRegimeMapperDefaults.getModelClass(this);
  }

  @Override
  public String getName() {
    return IvaRegimeMapperDefaults.getName(this);
  }

  @Override
  public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
    return MapperUtils.getNextId(this, realm, clazz);
  }

  @Override
  public List<String> getRelatedListMapKeys() {
    return MapperUtils.emptyRelatedKeys(this);
  }

  /**
   * As with getIdField, throw null turns a normal return from MapperUtils.defaultRelatedMap into a
   * NullPointerException.
   */
  @Override
  public Mapper getRelatedMap(String key) {
    MapperUtils.defaultRelatedMap(this, key);
    // does not return normally
    throw null;
  }

  @Override
  public String getRelatedMapField(String modelName, List<String> fields) {
    return MapperUtils.getRelatedFieldName(this, modelName, fields);
  }

  /**
   * The ignore argument is not read here; both save overloads only pass it on to MapperUtils.
   */
  @Override
  public <T extends CheckableModel> void save(Realm realm, String ignore, T model) {
    MapperUtils.saveRelatedOne(this, realm, ignore, model);
  }

  @Override
  public <T extends CheckableModel> void save(Realm realm, String ignore, List<T> models) {
    MapperUtils.saveRelatedList(this, realm, ignore, models);
  }

  @Override
  public void saveRelated(Realm realm, DomainIvaRegime holder) {
    MapperUtils.onSaveRelatedHook(this, realm, holder);
  }

  @Override
  public void saveRelated(Realm realm, List models) {
    MapperUtils.saveRelatedAll(this, realm, models);
  }

  @Override
  public void updateId(long id, DomainIvaRegime change) {
    MapperUtils.updateId(this, id, change);
  }

  @Override
  public void updateId(List realmObjects, List models) {
    MapperUtils.updateIds(this, realmObjects, models);
  }
}
