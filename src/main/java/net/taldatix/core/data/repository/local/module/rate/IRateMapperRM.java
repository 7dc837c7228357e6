/*
 * Declares the mapping contract between the domain Rate and the persisted RateRM on top of the
 * generic Mapper. It adds id and reference conversions and saves of related models under a named
 * field.
 */
package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.CheckableModel;
import domain.rate.Rate;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import java.util.List;

public interface IRateMapperRM extends Mapper<Rate, RateRM> {

  /**
   * MapStruct's Mappers.getMapper loads the class named after this interface plus the Impl suffix,
   * so this shared constant resolves to IRateMapperRMImpl once the interface is initialised.
   */
  IRateMapperRM instance = Mappers.getMapper(IRateMapperRM.class);

  long asDataLong(CheckableModel domain);

  CheckableModel asDomain(Realm realm, long id);

  CheckableModel asDomain(Long reference);

  @Override
  Class<RateRM> getModelClass();

  @Override
  String getName();

  <T extends CheckableModel> void save(Realm realm, String field, T related);

  <T extends CheckableModel> void save(Realm realm, String field, List<T> related);

}
