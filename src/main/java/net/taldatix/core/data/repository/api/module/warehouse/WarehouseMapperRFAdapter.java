/*
 * Adapts the shared warehouse mapper to the generic ModelMapper interface that WarehouseRepository
 * receives as its model. It keeps no state: getMapper returns IWarehouseMapperRF.instance, and
 * each other method passes this adapter to a static helper in ModelMapperDefaults or Converters,
 * which does the work.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import com.google.gson.JsonObject;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

import java.util.List;

public final class WarehouseMapperRFAdapter
    implements ModelMapper {
  @Override
  public IWarehouseMapperRF getMapper() {
    return IWarehouseMapperRF.instance;
  }

  @Override
  public Object toData(final CheckableModel model) {
    return ModelMapperDefaults.toDataIfValid(this, model);
  }

  @Override
  public List asData(final List list) {
    return Converters.toDataList(this, list);
  }

  @Override
  public CheckableModel asDomain(final Object document) {
    return ModelMapperDefaults.toDomain(this, document);
  }

  @Override
  public String normalize(final String value) {
    return Converters.normalize(this, value);
  }

  @Override
  public JsonObject toJson(final CheckableModel model) {
    return ModelMapperDefaults.toJsonIfValid(this, model);
  }

  @Override
  public List toDomainList(final List list) {
    return Converters.toDomainList(this, list);
  }

  @Override
  public JsonObject dataToJson(final Object document) {
    return ModelMapperDefaults.toJsonObject(this, document);
  }

  @Override
  public Class getModelClass() {
    return ModelMapperDefaults.modelClassOf(this);
  }
}
