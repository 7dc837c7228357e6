package net.taldatix.core.data.repository.api.mapper;

import com.google.gson.JsonObject;

import app.model.base.CheckableModel;
import app.repository.convert.Converter;

/**
 * Converter that also exposes its Mapper and JSON forms. The domain side must be a CheckableModel
 * so FilterUtils can check it.
 */
public interface ModelMapper<Domain extends CheckableModel, Data> extends Converter<Domain, Data> 
{
  Mapper<Domain, Data> getMapper();
  
  @Override Data asData(Domain domain);
  @Override Domain asDomain(Data data);
  
  JsonObject toJson(Domain domain); 
  JsonObject dataToJson(Data data);
  
  Class<Data> getModelClass();
}
