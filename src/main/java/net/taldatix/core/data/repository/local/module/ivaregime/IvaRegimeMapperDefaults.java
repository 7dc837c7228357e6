package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

/**
 * Static forms of the mapper operations, each taking the mapper as self. Apart from getModelClass
 * and getName, each forwards to MapperUtils with the same arguments.
 */
abstract public class IvaRegimeMapperDefaults {
  /**
   * self is unused; the model class is always IvaRegimeRM.
   */
  public static Class getModelClass(IIvaRegimeMapperRM self) {
    return IvaRegimeRM.class;
  }

  public static long asDataLong(IIvaRegimeMapperRM self, CheckableModel domain) {
    return MapperUtils.asDataLong(self, domain);
  }

  public static CheckableModel asDomain(IIvaRegimeMapperRM self, c0 realm, CheckableModel holder, Query ignore) {
    // Returns the holder passed in and ignores any result from MapperUtils, matching the
    // implementation class.
    MapperUtils.asDomain(self, realm, holder, ignore);
    return holder;
  }

  public static CheckableModel asDomain(
          IIvaRegimeMapperRM self,
          c0 realm,
          CheckableModel holder,
          List queries
  ) {
    return MapperUtils.asDomain(self, realm, holder, queries);
  }

  public static CheckableModel asDomain(IIvaRegimeMapperRM self, c0 realm, n0 base, Query ignore) {
    return MapperUtils.asDomain(self, realm, base, ignore);
  }

  public static List asDomain(IIvaRegimeMapperRM self, c0 realm, List ids, List queries) {
    // Returns the caller's ids list itself rather than a new list.
    MapperUtils.asDomain(self, realm, ids, queries);
    return ids;
  }

  public static long generateId(
          IIvaRegimeMapperRM self,
          c0 realm,
          Class clazz,
          p0 basement
  ) {
    return MapperUtils.generateId(self, realm, clazz, basement);
  }

  public static void generateId(
          IIvaRegimeMapperRM self,
          c0 realm,
          Class clazz,
          List basement
  ) {
    MapperUtils.generateId(self, realm, clazz, basement);
  }

  public static n0 getById(
          IIvaRegimeMapperRM self,
          c0 realm,
          CheckableModel checkableModel
  ) {
    return MapperUtils.getById(self, realm, checkableModel);
  }

  public static n0 getById(
          IIvaRegimeMapperRM self,
          c0 realm,
          Class clazz,
          long id
  ) {
    return MapperUtils.getById(self, realm, clazz, id);
  }

  public static n0 getById(
          IIvaRegimeMapperRM self,
          c0 realm,
          Class clazz,
          String fieldName,
          String id
  ) {
    return MapperUtils.getById(self, realm, clazz, fieldName, id);
  }

  /**
   * Never yields a String: either the call throws, or throw null raises a NullPointerException.
   */
  public static String getIdField(IIvaRegimeMapperRM self) {
    MapperUtils.getIdField(self);
    // does not return normally
    throw null;
  }

  public static String getName(IIvaRegimeMapperRM self) {
    // A fixed name equal to the simple name of IvaRegimeRM; self is unused.
    return "IvaRegimeRM";
  }

  public static long getNextId(IIvaRegimeMapperRM self, c0 realm, Class clazz) {
    return MapperUtils.getNextId(self, realm, clazz);
  }

  public static List getRelatedListMapKeys(IIvaRegimeMapperRM self) {
    return MapperUtils.getRelatedListMapKeys(self);
  }

  /**
   * As with getIdField, no Mapper is ever returned.
   */
  public static Mapper getRelatedMap(IIvaRegimeMapperRM self, String key) {
    MapperUtils.getRelatedMap(self, key);
    // does not return normally
    throw null;
  }

  public static String getRelatedMapField(IIvaRegimeMapperRM self, String modelName, List relatedFieldNames) {
    return MapperUtils.getRelatedMapField(self, modelName, relatedFieldNames);
  }

  public static void save(
          IIvaRegimeMapperRM self,
          c0 realm,
          String ignore,
          CheckableModel model
  ) {
    MapperUtils.save(self, realm, ignore, model);
  }

  public static void save(IIvaRegimeMapperRM self, c0 realm, String ignore, List models) {
    MapperUtils.save(self, realm, ignore, models);
  }

  public static void saveRelated(
          IIvaRegimeMapperRM self,
          c0 realm,
          CheckableModel holder
  ) {
    MapperUtils.saveRelated(self, realm, holder);
  }

  public static void saveRelated(IIvaRegimeMapperRM self, c0 realm, List holder) {
    MapperUtils.saveRelated(self, realm, holder);
  }

  public static void updateId(IIvaRegimeMapperRM self, long id, CheckableModel change) {
    MapperUtils.updateId(self, id, change);
  }

  public static void updateId(IIvaRegimeMapperRM self, List realmObjects, List models) {
    MapperUtils.updateId(self, realmObjects, models);
  }
}
