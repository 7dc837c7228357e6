/*
 * Declares the conversions between Place domain objects and SpecialPriceRM Realm records, together
 * with the id generation, lookup, save and related-mapping operations the shared mapper code
 * calls. The shared instance is ISpecialPriceMapperRMImpl. That class converts fields itself and
 * forwards most other operations to SpecialPriceMapperRMDefaults.
 */
package net.taldatix.core.data.repository.local.module.specialprice;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import domain.location.Place;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public interface ISpecialPriceMapperRM extends Mapper<Place, SpecialPriceRM> {

  /**
   * Mappers.getMapper loads the class named after this interface plus an Impl suffix, so this
   * resolves to ISpecialPriceMapperRMImpl; renaming or moving that class makes interface
   * initialisation fail.
   */
  ISpecialPriceMapperRM instance = org.mapstruct.factory.Mappers.getMapper(ISpecialPriceMapperRM.class);

  @Override
  SpecialPriceRM asData(Place domain);

  @Override
  Place asDomain(SpecialPriceRM data);

  @Override
  List<SpecialPriceRM> asData(List<Place> domain);

  /**
   * Builds a reference from a bare id; the implementation returns a Place holding only that id, or
   * null for a null id.
   */
  CheckableModel asDomain(Long id);

  CheckableModel asDomain(Realm realm, long id);

  long asDataLong(CheckableModel model);

  @Override
  Place asDomain(Realm realm, Place data, List relatedDomain);

  @Override
  Place asDomain(Realm realm, SpecialPriceRM data, Query query);

  /**
   * Overload for a Place that is already mapped: calls passing a Place resolve here rather than to
   * the SpecialPriceRM overload above.
   */
  Place asDomain(Realm realm, Place place, Query query);

  @Override
  List asDomain(Realm realm, List domain, List relatedDomain);

  @Override
  Class<SpecialPriceRM> getModelClass();

  @Override
  String getName();

  @Override
  String getIdField();

  @Override
  <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);
  @Override
  <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);
  @Override
  <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> list);
  @Override
  void updateId(long id, Place domain);
  @Override
  void updateId(List listId, List domainList);
  @Override
  SpecialPriceRM getById(Realm realm, Place domain);
  @Override
  SpecialPriceRM getById(Realm realm, Class clazz, long id);
  @Override
  SpecialPriceRM getById(Realm realm, Class clazz, String field, String value);
  <T extends CheckableModel> void save(Realm realm, String modelName, T modelObj);
  <T extends CheckableModel> void save(Realm realm, String modelName, List<T> modelList);
  @Override
  void saveRelated(Realm realm,Place domain);
  @Override
  void saveRelated(Realm realm, List domain);
  @Override
  Mapper getRelatedMap(String realmModelName);
  @Override
  String getRelatedMapField(String domainModelName, List<String> relatedDomain);
  @Override
  List<String> getRelatedListMapKeys();
}
