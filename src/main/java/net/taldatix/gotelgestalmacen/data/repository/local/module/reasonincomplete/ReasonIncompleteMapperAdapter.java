/*
 * Adapts the reason-incomplete mapper to the MappedRepository contract that the local repository
 * is built with, and keeps no state of its own. getMapper hands out the shared
 * IReasonIncompleteMapperRM.map. Every other method forwards to RepositoryUtils or Converters with
 * this adapter as the first argument, so the conversion logic lives in those helpers.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

import java.util.List;

public class ReasonIncompleteMapperAdapter implements MappedRepository {
  @Override
  public IReasonIncompleteMapperRM getMapper() {
    // Returns the same static instance on every call, so all adapters share one mapper.
    return IReasonIncompleteMapperRM.map;
  }

  @Override
  public RealmModel asData(CheckableModel domain) {
    return RepositoryUtils.asDataOrNull(this, domain);
  }

  @Override
  public Object toData(CheckableModel domain) {
    return RepositoryUtils.asDataObject(this, domain);
  }

  /**
   * Batch conversion goes through Converters, unlike the single-object asData above, which uses
   * RepositoryUtils.
   */
  @Override
  public List asData(List domains) {
    return Converters.toDataList(this, domains);
  }

  @Override
  public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
    return RepositoryUtils.asDomainOrNew(this, realm, data, query);
  }

  @Override
  public CheckableModel asDomain(Object data) {
    return Converters.toDomain(this, data);
  }

  @Override
  public String normalize(String value) {
    return Converters.normalize(this, value);
  }

  @Override
  public List asDomainList(Realm realm, List datas, Query query) {
    return RepositoryUtils.asDomainList(this, realm, datas, query);
  }

  @Override
  public List toDomainList(List datas) {
    return Converters.toDomainList(this, datas);
  }

  /**
   * Model class and name come from RepositoryUtils given this adapter, whereas the mapper
   * interface returns them as constants.
   */
  @Override
  public Class getModelClass() {
    return RepositoryUtils.modelClassOf(this);
  }

  @Override
  public String getName() {
    return RepositoryUtils.nameOf(this);
  }

  @Override
  public void saveRelated(Realm realm, CheckableModel domain) {
    RepositoryUtils.saveRelatedOne(this, realm, domain);
  }

  @Override
  public void saveRelated(Realm realm, List domains) {
    RepositoryUtils.saveRelatedList(this, realm, domains);
  }
}
