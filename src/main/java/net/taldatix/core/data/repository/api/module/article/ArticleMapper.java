/*
 * Maps articles between domain and API form by handing each ModelMapper operation to the shared
 * Converters or ModelMapperDefaults helpers, with this mapper as the argument. The field-level
 * mapping comes from the IArticleMapperRF singleton that getMapper exposes. The class holds no
 * state, so one instance can serve any number of callers.
 */
package net.taldatix.core.data.repository.api.module.article;

import com.google.gson.JsonObject;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import net.taldatix.core.data.repository.api.mapper.ModelMapper;
import net.taldatix.core.data.repository.api.mapper.ModelMapperDefaults;

public final class ArticleMapper implements ModelMapper {

  @Override
  public IArticleMapperRF getMapper() {
    // Returns the same static instance on every call rather than building a mapper.
    return IArticleMapperRF.instance;
  }

  @Override
  public Object toData(CheckableModel domain) {
    return ModelMapperDefaults.toDataIfValid(this, domain);
  }

  @Override
  public List asData(List list) {
    return Converters.toDataList(this, list);
  }

  @Override
  public CheckableModel asDomain(Object data) {
    return ModelMapperDefaults.toDomain(this, data);
  }

  @Override
  public String normalize(String it) {
    return Converters.normalize(this, it);
  }

  @Override
  public JsonObject toJson(CheckableModel model) {
    return ModelMapperDefaults.toJsonIfValid(this, model);
  }

  @Override
  public List toDomainList(List list) {
    return Converters.toDomainList(this, list);
  }

  @Override
  public JsonObject dataToJson(Object usable) {
    return ModelMapperDefaults.toJsonObject(this, usable);
  }

  @Override
  public Class getModelClass() {
    return ModelMapperDefaults.modelClassOf(this);
  }
}
