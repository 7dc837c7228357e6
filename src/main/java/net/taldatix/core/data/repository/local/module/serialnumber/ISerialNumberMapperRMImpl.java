/*
 * Implements the serial-number mapper. Three conversion methods copy fields between SerialNumber
 * and SerialNumberRM, two more build SerialNumber objects that carry only an id, and the remaining
 * methods pass this mapper and their arguments to MapperUtils or to the static defaults. Going
 * from domain to record, asData fills uuid from the domain title, localId from the id and
 * serialNumber from the code. Going back, asDomain reverses the same three fields. All state lives
 * in the objects passed in; the mapper itself holds none.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import app.serial.SerialNumber;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import java.util.ArrayList;
import java.util.List;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

public class ISerialNumberMapperRMImpl implements ISerialNumberMapperRM {

    @Override
    public SerialNumberRM asData(SerialNumber dataObject) {
        // A null domain object maps to null rather than to an empty record, which also lets
        // asData(List) keep null entries in place.
        if (dataObject == null) {
            return null;
        }

        SerialNumberRM data = new SerialNumberRM();
        // The record's uuid, its primary key, is copied from the domain object's title rather than
        // from a uuid getter.
        data.assignUuid(dataObject.getTitle());
        data.assignLocalId(dataObject.getId());

        data.assignSerialNumber(dataObject.getCode());
        return data;
    }

    @Override
    public SerialNumber asDomain(SerialNumberRM dataObject) {
        if (dataObject == null) {
            return null;
        }

        SerialNumber domain = new SerialNumber();
        // getTitle on the record returns its uuid. A domain title A therefore becomes record uuid
        // A, then domain uuid A after the round trip.
        domain.setUuid(dataObject.getTitle());
        domain.setId(dataObject.getLocalId());

        domain.setCode(dataObject.getSerialNumber());
        return domain;
    }

    @Override
    public List<SerialNumberRM> asData(List<SerialNumber> dataObjects) {
        if (dataObjects == null) {
            return null;
        }

        // The output list is presized to the input, and every element, null included, goes through
        // asData. Size and order are kept: [a, null, b] yields [rmA, null, rmB].
        List<SerialNumberRM> data = new ArrayList<>(dataObjects.size());
        for (SerialNumber domain : dataObjects) {
            data.add(asData(domain));
        }
        return data;
    }

    @Override
    public SerialNumber asDomain(Long dataObject) {
        // Only the id is set; uuid and code stay at whatever SerialNumber's constructor leaves
        // them.
        if (dataObject == null) {
            return null;
        }

        SerialNumber domain = new SerialNumber();
        domain.setId(dataObject);
        return domain;
    }

    @Override
    public SerialNumber asDomain(Realm realm, long longValue) {
        // The realm is only tested for null, never queried. Given a realm and 5, the result is a
        // SerialNumber with id 5; given a null realm, it is null.
        if (realm == null) {
            return null;
        }

        SerialNumber domain = new SerialNumber();
        domain.setId(longValue);
        return domain;
    }

    @Override
    public long asDataLong(CheckableModel dataObject) {
        return MapperUtils.getDomainId(this, dataObject);
    }

    @Override
    public SerialNumber asDomain(Realm realm, SerialNumber dataObject, Query query) {
        // The domain object is returned as passed, so MapperUtils can affect the outcome only
        // through side effects or by throwing.
        MapperUtils.rejectRelatedCriteria(this, realm, dataObject, query);
        return dataObject;
    }

    @Override
    public List asDomain(Realm realm, List dataObjects, List relatedQueries) {
        // Returns the same list it was given, so callers see any in-place changes the helper
        // makes.
        MapperUtils.asDomainsWithRelated(this, realm, dataObjects, relatedQueries);
        return dataObjects;
    }

    @Override
    public SerialNumber asDomain(Realm realm, SerialNumber dataObject, List query) {
        // The helper returns a CheckableModel. The cast throws ClassCastException for any other
        // non-null type; null passes through.
        return (SerialNumber) MapperUtils.loadRelatedDomain(this, realm, dataObject, query);
    }

    @Override
    public SerialNumber asDomain(Realm realm, SerialNumberRM dataObject, Query query) {
        return (SerialNumber) MapperUtils.asDomainWithCriteria(this, realm, dataObject, query);
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> modelClass, RealmObject dataObject) {
        return MapperUtils.generateIdIfNew(this, realm, modelClass, dataObject);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> modelClass, List<RealmObject> dataObjects) {
        MapperUtils.generateIds(this, realm, modelClass, dataObjects);
    }

    @Override
    public SerialNumberRM getById(Realm realm, SerialNumber domainObject) {
        // Each getById casts the helper's result to SerialNumberRM. A non-null object of another
        // Realm class, which the modelClass overloads could be asked for, would fail that cast.
        return (SerialNumberRM) MapperUtils.getDataById(this, realm, domainObject);
    }

    @Override
    public SerialNumberRM getById(Realm realm, Class modelClass, long id) {
        return (SerialNumberRM) MapperUtils.findById(this, realm, modelClass, id);
    }

    @Override
    public SerialNumberRM getById(Realm realm, Class modelClass, String idField, String id) {
        return (SerialNumberRM) MapperUtils.findByField(this, realm, modelClass, idField, id);
    }

    @Override
    public String getIdField() {
        // The three identity getters are the only methods here that go through
        // ISerialNumberMapperRMDefaults, taking their constants from there.
        return ISerialNumberMapperRMDefaults.$default$getIdField(this);
    }

    @Override
    public Class<SerialNumberRM> getModelClass() {
        return ISerialNumberMapperRMDefaults.$default$getModelClass(this);
    }

    @Override
    public String getName() {
        return ISerialNumberMapperRMDefaults.$default$getName(this);
    }

    @Override
    public long getNextId(Realm realm, Class modelClass) {
        return MapperUtils.getNextId(this, realm, modelClass);
    }

    @Override
    public void updateId(long newId, SerialNumber dataObject) {
        MapperUtils.updateId(this, newId, dataObject);
    }

    @Override
    public void updateId(List dataObjects, List domainObjects) {

        MapperUtils.updateIds(this, dataObjects, domainObjects);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedListField, T relatedModel) {
        MapperUtils.saveRelatedOne(this, realm, relatedListField, relatedModel);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedListField, List<T> relatedModels) {
        MapperUtils.saveRelatedList(this, realm, relatedListField, relatedModels);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        // defaultRelatedMap does not return normally
        MapperUtils.defaultRelatedMap(this, key);
        // Reached only if defaultRelatedMap returns. throw null then raises a
        // NullPointerException, so no caller ever receives a Mapper from this method.
        throw null;
    }

    @Override
    public void saveRelated(Realm realm, SerialNumber dataObject) {
        MapperUtils.onSaveRelatedHook(this, realm, dataObject);
    }

    @Override
    public void saveRelated(Realm realm, List dataObject) {
        MapperUtils.saveRelatedAll(this, realm, dataObject);
    }

    @Override
    public String getRelatedMapField(String relatedKey, List<String> path) {
        return MapperUtils.getRelatedFieldName(this, relatedKey, path);
    }
}
