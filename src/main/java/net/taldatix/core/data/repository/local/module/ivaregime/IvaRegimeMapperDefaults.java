/*
 * Holds static counterparts of the mapper methods. Each one takes the mapper as an explicit self
 * argument and forwards to the same MapperUtils helper the implementation uses. Only getModelClass
 * and getName supply their own values, and IIvaRegimeMapperRMImpl calls those two. The rest repeat
 * the implementation's bodies, using raw types where the implementation uses generics. The class
 * is abstract and holds no state, so its methods are reached statically.
 */
package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

abstract public class IvaRegimeMapperDefaults {
  /**
   * This returns a raw Class, which the implementation's Class<IvaRegimeRM> return type accepts
   * through an unchecked conversion.
   */
  public static Class getModelClass(IIvaRegimeMapperRM self) {
    return IvaRegimeRM.class;
  }

  public static long asDataLong(IIvaRegimeMapperRM self, CheckableModel domain) {
    return MapperUtils.getDomainId(self, domain);
  }

  /**
   * Returns the holder it was given after MapperUtils.rejectRelatedCriteria, like the
   * implementation's overload, but typed for any CheckableModel.
   */
  public static CheckableModel asDomain(IIvaRegimeMapperRM self, Realm realm, CheckableModel holder, Query ignore) {
    MapperUtils.rejectRelatedCriteria(self, realm, holder, ignore);
    return holder;
  }

  public static CheckableModel asDomain(
          IIvaRegimeMapperRM self,
          Realm realm,
          CheckableModel holder,
          List queries
  ) {
    return MapperUtils.loadRelatedDomain(self, realm, holder, queries);
  }

  public static CheckableModel asDomain(IIvaRegimeMapperRM self, Realm realm, RealmModel base, Query ignore) {
    return MapperUtils.asDomainWithCriteria(self, realm, base, ignore);
  }

  /**
   * As in the implementation, the caller gets back its own ids list object.
   */
  public static List asDomain(IIvaRegimeMapperRM self, Realm realm, List ids, List queries) {
    MapperUtils.asDomainsWithRelated(self, realm, ids, queries);
    return ids;
  }

  /**
   * The single-object version returns the long produced by MapperUtils.generateIdIfNew, while the
   * list version below returns nothing.
   */
  public static long generateId(
          IIvaRegimeMapperRM self,
          Realm realm,
          Class clazz,
          RealmObject basement
  ) {
    return MapperUtils.generateIdIfNew(self, realm, clazz, basement);
  }

  public static void generateId(
          IIvaRegimeMapperRM self,
          Realm realm,
          Class clazz,
          List basement
  ) {
    MapperUtils.generateIds(self, realm, clazz, basement);
  }

  /**
   * The three getById variants look up by domain model, by numeric id and by named field, and they
   * return the wider RealmModel that the implementation casts to IvaRegimeRM.
   */
  public static RealmModel getById(
          IIvaRegimeMapperRM self,
          Realm realm,
          CheckableModel checkableModel
  ) {
    return MapperUtils.getDataById(self, realm, checkableModel);
  }

  public static RealmModel getById(
          IIvaRegimeMapperRM self,
          Realm realm,
          Class clazz,
          long id
  ) {
    return MapperUtils.findById(self, realm, clazz, id);
  }

  public static RealmModel getById(
          IIvaRegimeMapperRM self,
          Realm realm,
          Class clazz,
          String fieldName,
          String id
  ) {
    return MapperUtils.findByField(self, realm, clazz, fieldName, id);
  }

  /**
   * A normal return from MapperUtils.defaultIdField would reach throw null, which raises a
   * NullPointerException.
   */
  public static String getIdField(IIvaRegimeMapperRM self) {
    MapperUtils.defaultIdField(self);
    // does not return normally
    throw null;
  }

  /**
   * A fixed literal that matches IvaRegimeRM's simple class name, so renaming that class leaves
   * this string unchanged unless it is edited as well.
   */
  public static String getName(IIvaRegimeMapperRM self) {
    return "IvaRegimeRM";
  }

  public static long getNextId(IIvaRegimeMapperRM self, Realm realm, Class clazz) {
    return MapperUtils.getNextId(self, realm, clazz);
  }

  public static List getRelatedListMapKeys(IIvaRegimeMapperRM self) {
    return MapperUtils.emptyRelatedKeys(self);
  }

  public static Mapper getRelatedMap(IIvaRegimeMapperRM self, String key) {
    MapperUtils.defaultRelatedMap(self, key);
    // does not return normally
    throw null;
  }

  public static String getRelatedMapField(IIvaRegimeMapperRM self, String modelName, List relatedFieldNames) {
    return MapperUtils.getRelatedFieldName(self, modelName, relatedFieldNames);
  }

  /**
   * The ignore string is only forwarded to MapperUtils; nothing here reads it.
   */
  public static void save(
          IIvaRegimeMapperRM self,
          Realm realm,
          String ignore,
          CheckableModel model
  ) {
    MapperUtils.saveRelatedOne(self, realm, ignore, model);
  }

  public static void save(IIvaRegimeMapperRM self, Realm realm, String ignore, List models) {
    MapperUtils.saveRelatedList(self, realm, ignore, models);
  }

  public static void saveRelated(
          IIvaRegimeMapperRM self,
          Realm realm,
          CheckableModel holder
  ) {
    MapperUtils.onSaveRelatedHook(self, realm, holder);
  }

  public static void saveRelated(IIvaRegimeMapperRM self, Realm realm, List holder) {
    MapperUtils.saveRelatedAll(self, realm, holder);
  }

  /**
   * The single update takes an explicit id for one model, and the list version pairs realmObjects
   * with models inside MapperUtils.updateIds.
   */
  public static void updateId(IIvaRegimeMapperRM self, long id, CheckableModel change) {
    MapperUtils.updateId(self, id, change);
  }

  public static void updateId(IIvaRegimeMapperRM self, List realmObjects, List models) {
    MapperUtils.updateIds(self, realmObjects, models);
  }
}
