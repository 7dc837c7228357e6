/*
 * Adapts a Mapper into the Converter contract for domain types that can be checked for validity,
 * and adds JSON output. Each default delegates: single-object conversions reach the inner mapper
 * through ModelMapperDefaults, while lists and string normalizing go through Converters. An
 * implementer supplies only getMapper, and the data class is taken from that inner mapper.
 */
package net.taldatix.core.data.repository.api.mapper;

import com.google.gson.JsonObject;

import app.model.base.CheckableModel;
import app.repository.convert.Converter;
import app.repository.convert.Converters;

import java.util.List;

public interface ModelMapper<Domain extends CheckableModel, Data> extends Converter<Domain, Data> 
{
  Mapper<Domain, Data> getMapper();
  
  /**
   * When FilterUtils rejects the domain object this returns null instead of converting it; the
   * cast to Data is unchecked.
   */
  @Override default Data toData(Domain domain) { return (Data) ModelMapperDefaults.toDataIfValid(this, domain); }
  @Override default List<Data> asData(List<Domain> domains) { return Converters.toDataList(this, domains); }
  @Override default Domain asDomain(Data data) { return (Domain) ModelMapperDefaults.toDomain(this, data); }
  @Override default String normalize(String value) { return Converters.normalize(this, value); }
  @Override default List<Domain> toDomainList(List<Data> data) { return Converters.toDomainList(this, data); }
  
  default JsonObject toJson(Domain domain) { return ModelMapperDefaults.toJsonIfValid(this, domain); }
  default JsonObject dataToJson(Data data) { return ModelMapperDefaults.toJsonObject(this, data); }
  
  default Class<Data> getModelClass() { return ModelMapperDefaults.modelClassOf(this); }
}
