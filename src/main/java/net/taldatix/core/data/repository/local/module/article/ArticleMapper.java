/*
 * Adapts the Article mapping to the MappedRepository contract: apart from getMapper, each method
 * forwards to a static helper in RepositoryUtils or Converters and passes itself first, so the
 * helper can call back into this mapper. getMapper returns the static IArticleMapperRM.instance,
 * so every ArticleMapper object hands out that same mapper.
 */
package net.taldatix.core.data.repository.local.module.article;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class ArticleMapper implements MappedRepository {

  @Override
  public IArticleMapperRM getMapper() {
    return IArticleMapperRM.instance;
  }

  @Override
  public RealmModel asData(CheckableModel model) {
    return RepositoryUtils.asDataOrNull(this, model);
  }

  @Override
  public Object toData(CheckableModel model) {
    return RepositoryUtils.asDataObject(this, model);
  }

  /**
   * The list overload goes through Converters while the single-model asData goes through
   * RepositoryUtils, so the two paths are implemented in different helpers.
   */
  @Override
  public List asData(List m) {
    return Converters.toDataList(this, m);
  }

  /**
   * Receives the open Realm and the Query so the helper can resolve related data; the one-argument
   * asDomain below gets neither.
   */
  @Override
  public CheckableModel asDomain(Realm realm, RealmModel model, Query query) {
    return RepositoryUtils.asDomainOrNew(this, realm, model, query);
  }

  @Override
  public CheckableModel asDomain(Object source) {
    return Converters.toDomain(this, source);
  }

  @Override
  public String normalize(String query) {
    return Converters.normalize(this, query);
  }

  @Override
  public List asDomainList(Realm realm, List models, Query query) {
    return RepositoryUtils.asDomainList(this, realm, models, query);
  }

  @Override
  public List toDomainList(List models) {
    return Converters.toDomainList(this, models);
  }

  @Override
  public Class getModelClass() {
    return RepositoryUtils.modelClassOf(this);
  }

  @Override
  public String getName() {
    return RepositoryUtils.nameOf(this);
  }

  @Override
  public void saveRelated(Realm realm, CheckableModel model) {
    RepositoryUtils.saveRelatedOne(this, realm, model);
  }

  @Override
  public void saveRelated(Realm realm, List models) {
    RepositoryUtils.saveRelatedList(this, realm, models);
  }

}
