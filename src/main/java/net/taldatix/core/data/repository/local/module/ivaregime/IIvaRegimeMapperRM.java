/*
 * Declares the mapping contract between the domain type DomainIvaRegime and the Realm-stored
 * IvaRegimeRM by extending the generic Mapper and adding a few overloads of its own. Callers reach
 * an implementation through the instance field instead of constructing one. The members cover
 * conversion in both directions, id generation and lookup, and saving related records, and most of
 * them take the open Realm to work in.
 */
package net.taldatix.core.data.repository.local.module.ivaregime;

import app.model.base.CheckableModel;
import settings.flags.DomainIvaRegime;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IIvaRegimeMapperRM extends Mapper<DomainIvaRegime, IvaRegimeRM> {
  /**
   * Interface fields are implicitly public static final, so ServiceLocator.locate runs once, when
   * the interface is first initialised, and whatever it returns then is kept for the life of the
   * class.
   */
  IIvaRegimeMapperRM instance = ServiceLocator.locate(IIvaRegimeMapperRM.class);

  @Override
  Class<IvaRegimeRM> getModelClass();

  @Override
  String getName();

  @Override
  IvaRegimeRM asData(DomainIvaRegime holder);

  @Override
  List<IvaRegimeRM> asData(List<DomainIvaRegime> holder);

  /**
   * This is not an override, and it accepts any CheckableModel rather than only DomainIvaRegime;
   * the implementation delegates it to MapperUtils.getDomainId.
   */
  long asDataLong(CheckableModel holder);

  @Override
  DomainIvaRegime asDomain(Realm realm, DomainIvaRegime holder, Query query);

  @Override
  DomainIvaRegime asDomain(Realm realm, IvaRegimeRM base, Query ignore);

  @Override
  DomainIvaRegime asDomain(IvaRegimeRM base);

  @Override
  DomainIvaRegime asDomain(Realm realm, DomainIvaRegime holder, List queries);

  /**
   * The two id-only overloads are declared here rather than in Mapper and return the wider
   * CheckableModel, which lets the implementation narrow the return type to DomainIvaRegime.
   */
  CheckableModel asDomain(Long id);

  CheckableModel asDomain(Realm realm, long id);

  @Override
  List asDomain(Realm realm, List ids, List queries);

  @Override
  <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject basement);

  @Override
  <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> basements);

  @Override
  IvaRegimeRM getById(Realm realm, DomainIvaRegime checkableModel);

  @Override
  IvaRegimeRM getById(Realm realm, Class clazz, long id);

  @Override
  IvaRegimeRM getById(Realm realm, Class clazz, String fieldName, String id);

  @Override
  String getIdField();

  @Override
  <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

  @Override
  List<String> getRelatedListMapKeys();

  @Override
  Mapper getRelatedMap(String key);

  @Override
  String getRelatedMapField(String modelName, List<String> fields);

  <T extends CheckableModel> void save(Realm realm, String ignore, T model);

  <T extends CheckableModel> void save(Realm realm, String ignore, List<T> models);

  @Override
  void saveRelated(Realm realm, DomainIvaRegime holder);

  @Override
  void saveRelated(Realm realm, List models);

  @Override
  void updateId(long id, DomainIvaRegime change);

  @Override
  void updateId(List realmObjects, List models);
}
