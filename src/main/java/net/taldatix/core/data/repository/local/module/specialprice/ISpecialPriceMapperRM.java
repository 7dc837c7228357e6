package net.taldatix.core.data.repository.local.module.specialprice;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import domain.location.Place;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

/**
 * Maps between a Place and a SpecialPriceRM record. The record's id comes from the Place value,
 * the customer id from the Place zone, the price from latitude and the discount rate from
 * longitude.
 */
public interface ISpecialPriceMapperRM extends Mapper<Place, SpecialPriceRM> {

  ISpecialPriceMapperRM instance = i.a.a.a_2.c(ISpecialPriceMapperRM.class);

  @Override
  SpecialPriceRM asData(Place domain);

  @Override
  Place asDomain(SpecialPriceRM data);

  @Override
  List<SpecialPriceRM> asData(List<Place> domain);

  /**
   * Returns null for a null id. Otherwise returns a Place with only its value set from the id.
   */
  CheckableModel asDomain(Long id);

  /**
   * Returns null only when realm is null. Otherwise builds the same id-only Place as the Long
   * overload.
   */
  CheckableModel asDomain(c0 realm, long id);

  long asDataLong(CheckableModel model);

  @Override
  CheckableModel asDomain(c0 realm, CheckableModel data, Query query);

  @Override
  CheckableModel asDomain(c0 realm, CheckableModel data, List relatedDomain);

  @Override
  CheckableModel asDomain(c0 realm, n0 data, Query query);

  /**
   * Fills in the zone customer only when the query selects fields.
   */
  Place asDomain(c0 realm, Place place, Query query);

  @Override
  List asDomain(c0 realm, List domain, List relatedDomain);

  @Override
  Class<SpecialPriceRM> getModelClass();

  @Override
  String getName();

  @Override
  String getIdField();

  @Override
  <E extends n0> long getNextId(c0 realm, Class<E> clazz);
  @Override
  <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 data);
  @Override
  <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> list);
  @Override
  void updateId(long id, CheckableModel domain);
  @Override
  void updateId(List listId, List domainList);
  @Override
  n0 getById(c0 realm, CheckableModel domain);
  @Override
  n0 getById(c0 realm, Class clazz, long id);
  @Override
  n0 getById(c0 realm, Class clazz, String field, String value);
  <T extends CheckableModel> void save(c0 realm, String modelName, T modelObj);
  <T extends CheckableModel> void save(c0 realm, String modelName, List<T> modelList);
  @Override
  void saveRelated(c0 realm,CheckableModel domain);
  @Override
  void saveRelated(c0 realm, List domain);
  @Override
  Mapper getRelatedMap(String realmModelName);
  @Override
  String getRelatedMapField(String domainModelName, List<String> relatedDomain);
  @Override
  List<String> getRelatedListMapKeys();
}
