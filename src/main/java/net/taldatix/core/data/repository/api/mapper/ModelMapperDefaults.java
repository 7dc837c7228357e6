/*
 * Static bodies for the ModelMapper defaults, each reaching the conversion through the mapper
 * returned by getMapper.
 */
package net.taldatix.core.data.repository.api.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.model.base.CheckableModel;
import app.util.FilterUtils;
import app.viewmodel.AppAccessors;

public abstract class ModelMapperDefaults 
{ 
  public static Object toDataIfValid(ModelMapper model, CheckableModel input) 
  {
    // Invalid input yields null without ever reaching the inner mapper.
    if ( ! FilterUtils.isValid(input) ) return null; return model.getMapper().asData(input);
  }
  public static CheckableModel toDomain(ModelMapper model, Object inputRF) 
  {
    return (CheckableModel) model.getMapper().asDomain(inputRF);
  }
  public static JsonObject toJsonObject(ModelMapper model, Object input) 
  {
    // Serializes with the shared application Gson and parses the text back, so the JsonObject
    // carries the serialized key names, e.g. "nombre" rather than name.
    Gson gson = AppAccessors.getGson(); return gson.fromJson(gson.toJson(input), JsonObject.class);
  }
  public static JsonObject toJsonIfValid(ModelMapper model, CheckableModel input) 
  {
    if ( ! FilterUtils.isValid(input) ) return null; 
    
    // Goes through model.toData rather than the inner mapper, so an implementer's own toData is
    // honoured here.
    return model.dataToJson(model.toData(input));
  }
  public static Class modelClassOf(ModelMapper mapper) { return mapper.getMapper().getModelClass(); }
}
