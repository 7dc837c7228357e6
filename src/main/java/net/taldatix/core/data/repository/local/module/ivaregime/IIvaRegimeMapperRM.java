package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IIvaRegimeMapperRM extends Mapper {
  /**
   * Resolved once, when the interface is first initialized. Interface fields are implicitly static
   * final, so every caller shares this one locator result.
   */
  IIvaRegimeMapperRM instance = ServiceLocator.locate(IIvaRegimeMapperRM.class);

  @Override
  Class<IvaRegimeRM> getModelClass();

  @Override
  String getName();

  @Override
  n0 asData(CheckableModel holder);

  @Override
  List asData(List holder);

  long asDataLong(CheckableModel holder);

  @Override
  CheckableModel asDomain(c0 realm, CheckableModel holder, Query query);

  @Override
  CheckableModel asDomain(c0 realm, n0 base, Query ignore);

  @Override
  CheckableModel asDomain(n0 base);

  @Override
  CheckableModel asDomain(c0 realm, CheckableModel holder, List queries);

  /**
   * Builds a domain object from an id alone; a null id gives null.
   */
  CheckableModel asDomain(Long id);

  /**
   * Gives null when realm is null; otherwise only the id is set.
   */
  CheckableModel asDomain(c0 realm, long id);

  @Override
  List asDomain(c0 realm, List ids, List queries);

  @Override
  <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 basement);

  @Override
  <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> basements);

  @Override
  n0 getById(c0 realm, CheckableModel checkableModel);

  @Override
  n0 getById(c0 realm, Class clazz, long id);

  @Override
  n0 getById(c0 realm, Class clazz, String fieldName, String id);

  @Override
  String getIdField();

  @Override
  <E extends n0> long getNextId(c0 realm, Class<E> clazz);

  @Override
  List<String> getRelatedListMapKeys();

  @Override
  Mapper getRelatedMap(String key);

  @Override
  String getRelatedMapField(String modelName, List<String> fields);

  <T extends CheckableModel> void save(c0 realm, String ignore, T model);

  <T extends CheckableModel> void save(c0 realm, String ignore, List<T> models);

  @Override
  void saveRelated(c0 realm, CheckableModel holder);

  @Override
  void saveRelated(c0 realm, List models);

  @Override
  void updateId(long id, CheckableModel change);

  @Override
  void updateId(List realmObjects, List models);
}
