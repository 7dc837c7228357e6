/*
 * Copies fields by hand between ReasonIncomplete and ReasonIncompleteRM, and hands every remaining
 * Mapper operation to MapperUtils together with this instance. The copied values pair up as id
 * with value, name with description, purchase with requiresNote and sales with requiresPhoto, and
 * both directions use the same pairing. Null input to the single and list converters yields null
 * instead of an exception.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.reasonincomplete;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;

import java.util.ArrayList;
import java.util.List;

public class IReasonIncompleteMapperRMImpl implements IReasonIncompleteMapperRM {
  @Override
  public ReasonIncompleteRM asData(ReasonIncomplete model) {
    if (model == null) {
      return null;
    }
    // The record is created unmanaged, outside any Realm, so writing it to a Realm is left to the
    // caller.
    ReasonIncompleteRM data = new ReasonIncompleteRM();
    data.setValue(model.getValue2());
    // Per the @RealmField names, getName lands in column "name", and getPurchase and getSales land
    // in columns "purchase" and "sales", whatever the Java field names say.
    data.setDescription(model.getName());
    data.setRequiresNote(model.getPurchase());
    data.setRequiresPhoto(model.getSales());
    return data;
  }

  @Override
  public ReasonIncomplete asDomain(ReasonIncompleteRM data) {
    if (data == null) {
      return null;
    }
    ReasonIncomplete model = new ReasonIncomplete();
    // Uses the same pairing as asData, read in reverse.
    model.setValue(data.getValue2());
    model.setName(data.getDescription());
    model.setPurchase(data.isRequiresNote());
    model.setSales(data.isRequiresPhoto());
    return model;
  }

  @Override
  public List<ReasonIncompleteRM> asData(List<ReasonIncomplete> model) {
    if (model == null) {
      return null;
    }
    // The list is presized and filled in order, so index i of the result comes from index i of the
    // input; a null element gives a null entry, since asData returns null for it.
    List<ReasonIncompleteRM> data = new ArrayList<ReasonIncompleteRM>(model.size());
    for (ReasonIncomplete domain : model) {
      data.add(asData(domain));
    }
    return data;
  }

  @Override
  public ReasonIncomplete asDomain(Long primaryKey) {
    if (primaryKey == null) {
      return null;
    }
    // Only the id is set here; for example, asDomain(7L) yields an object whose value is 7, with
    // name and both flags left unset by this method.
    ReasonIncomplete model = new ReasonIncomplete();
    model.setValue(primaryKey);
    return model;
  }

  @Override
  public ReasonIncomplete asDomain(Realm realm, long primaryKey) {
    // Here the null check is on the Realm, not the key, and the Realm is never read, so the result
    // again holds only the id.
    if (realm == null) {
      return null;
    }
    ReasonIncomplete model = new ReasonIncomplete();
    model.setValue(primaryKey);
    return model;
  }

  @Override
  public long asDataLong(CheckableModel model) {
    // This override and every one below pass this mapper to a MapperUtils helper and return its
    // result, cast to the concrete domain or Realm type where needed.
    return MapperUtils.getDomainId(this, model);
  }

  @Override
  public ReasonIncomplete asDomain(Realm realm, ReasonIncomplete domain, Query query) {
    return (ReasonIncomplete) MapperUtils.rejectRelatedCriteria(this, realm, domain, query);
  }

  @Override
  public ReasonIncomplete asDomain(Realm realm, ReasonIncomplete domain, List<String> relatedKeys) {
    return (ReasonIncomplete) MapperUtils.loadRelatedDomain(this, realm, domain, relatedKeys);
  }

  @Override
  public ReasonIncomplete asDomain(Realm realm, ReasonIncompleteRM data, Query query) {
    return (ReasonIncomplete) MapperUtils.asDomainWithCriteria(this, realm, data, query);
  }

  @Override
  public List<ReasonIncomplete> asDomain(Realm realm, List<ReasonIncomplete> domains, List<String> relatedKeys) {
    return MapperUtils.asDomainsWithRelated(this, realm, domains, relatedKeys);
  }

  @Override
  public ReasonIncompleteRM getById(Realm realm, ReasonIncomplete domain) {
    return (ReasonIncompleteRM) MapperUtils.getDataById(this, realm, domain);
  }

  @Override
  public ReasonIncompleteRM getById(Realm realm, Class<ReasonIncompleteRM> modelClass, long id) {
    return (ReasonIncompleteRM) MapperUtils.findById(this, realm, modelClass, id);
  }

  @Override
  public ReasonIncompleteRM getById(Realm realm, Class<ReasonIncompleteRM> modelClass, String idField, String id) {
    return (ReasonIncompleteRM) MapperUtils.findByField(this, realm, modelClass, idField, id);
  }

  @Override
  public String getIdField() {
    return MapperUtils.defaultIdField(this);
  }

  @Override
  public <E extends RealmModel> long getNextId(Realm realm, Class<E> modelClass) {
    return MapperUtils.getNextId(this, realm, modelClass);
  }

  @Override
  public <E extends RealmModel> long generateId(Realm realm, Class<E> modelClass, RealmObject model) {
    return MapperUtils.generateIdIfNew(this, realm, modelClass, model);
  }

  @Override
  public <E extends RealmModel> void generateId(Realm realm, Class<E> modelClass, List<RealmObject> models) {
    MapperUtils.generateIds(this, realm, modelClass, models);
  }

  @Override
  public void updateId(long id, ReasonIncomplete domain) {
    MapperUtils.updateId(this, id, domain);
  }

  @Override
  public void updateId(List<RealmObject> data, List<ReasonIncomplete> domains) {
    MapperUtils.updateIds(this, data, domains);
  }

  @Override
  public void saveRelated(Realm realm, ReasonIncomplete domain) {
    MapperUtils.onSaveRelatedHook(this, realm, domain);
  }

  @Override
  public void saveRelated(Realm realm, List<ReasonIncomplete> domains) {
    MapperUtils.saveRelatedAll(this, realm, domains);
  }

  @Override
  public List<String> getRelatedListMapKeys() {
    return MapperUtils.emptyRelatedKeys(this);
  }

  @Override
  public Mapper getRelatedMap(String key) {
    return MapperUtils.defaultRelatedMap(this, key);
  }

  @Override
  public String getRelatedMapField(String key, List<String> relatedKeys) {
    return MapperUtils.getRelatedFieldName(this, key, relatedKeys);
  }
}
