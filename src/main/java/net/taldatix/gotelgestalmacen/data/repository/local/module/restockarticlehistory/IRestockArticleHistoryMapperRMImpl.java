/*
 * Implements the restock history mapper. The field-by-field conversions between
 * RestockArticleHistory and RestockArticleHistoryRM live here, while id generation, lookups,
 * related-record handling and id updates go to MapperUtils with this mapper as the first argument.
 * The id field name, model class and name come from RestockArticleHistoryMapperRMDefaults. The
 * untyped CheckableModel, RealmModel and List overloads cast their arguments and reuse the typed
 * conversions, so an argument of the wrong type fails with ClassCastException.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

import java.util.ArrayList;
import java.util.List;

public class IRestockArticleHistoryMapperRMImpl implements IRestockArticleHistoryMapperRM
{
    @Override
    public RealmModel asData(final CheckableModel domain) {
        // Any CheckableModel that is not a RestockArticleHistory throws ClassCastException here,
        // while a null casts without error and yields null.
        return this.asData((RestockArticleHistory) domain);
    }

    @Override
    public RestockArticleHistoryRM asData(final RestockArticleHistory domain) {
        if (domain == null) {
            return null;
        }
        // Each RM field takes the domain value whose column name it carries. stockBefore, stored
        // in column article, gets getArticleId; stockAfter, column warehouse, gets getWarehouseId;
        // quantity, column status, gets getStatusCode; and the value setter writes rowId, column
        // id. The domain title becomes the RM primary key uuid.
        final RestockArticleHistoryRM data = new RestockArticleHistoryRM();
        data.setUuid(domain.getTitle());
        data.setValue(domain.getValue2());
        data.setRestockDate(domain.getDate());
        data.setStockBefore(domain.getArticleId());
        data.setStockAfter(domain.getWarehouseId());
        data.setQuantity(domain.getStatusCode());
        return data;
    }
    
    @Override
    public CheckableModel asDomain(final RealmModel data) {
        // Same cast rule for Realm models: anything other than a RestockArticleHistoryRM throws
        // ClassCastException, and null yields null.
        return this.asDomain((RestockArticleHistoryRM) data);
    }

    @Override
    public RestockArticleHistory asDomain(final RestockArticleHistoryRM data) {
        if (data == null) {
            return null;
        }
        // Reverses asData. The RM title, which is its uuid, becomes the domain uuid, rowId becomes
        // the domain value, and the article, warehouse and status columns fill articleId,
        // warehouseId and status.
        final RestockArticleHistory domain = new RestockArticleHistory();
        domain.setUuid(data.getTitle());
        domain.setValue(data.getValue2());
        domain.setDate(data.getRestockDate());
        domain.setArticleId(data.getStockBefore());
        domain.setWarehouseId(data.getStockAfter());
        domain.setStatus(data.getQuantity());
        return domain;
    }
    
    @Override
    public List asData(final List entityList) {
        if (entityList == null) {
            return null;
        }
        // Presized to the input length; order and count are kept, and a null element comes out as
        // a null entry because asData returns null for it.
        final List<RestockArticleHistoryRM> list = new ArrayList<RestockArticleHistoryRM>(entityList.size());
        for (final Object domain : entityList) {
            list.add(this.asData((RestockArticleHistory) domain));
        }
        return list;
    }
    
    @Override
    public RestockArticleHistory asDomain(final Long valueId) {
        // A non-null id yields a fresh RestockArticleHistory with default fields and the id is not
        // stored, so 42L gives an empty object and null gives null.
        return (RestockArticleHistory)((valueId == null) ? null : new RestockArticleHistory());
    }
    
    @Override
    public RestockArticleHistory asDomain(final Realm realm, final long id) {
        // Only the realm's presence is checked and no row is read, so for id 7 the result is a new
        // history whose value is 7 and whose other fields keep their defaults.
        if (realm == null) {
            return null;
        }
        final RestockArticleHistory history = new RestockArticleHistory();
        history.setValue(id);
        return history;
    }
    
    @Override
    public long asDataLong(final CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }
    
    @Override
    public CheckableModel asDomain(final Realm realm, final CheckableModel domain, final Query criteria) {
        // This method returns the same domain object it received, after the MapperUtils call.
        MapperUtils.rejectRelatedCriteria(this, realm, domain, criteria);
        return domain;
    }
    
    @Override
    public CheckableModel asDomain(final Realm realm, final CheckableModel domain, final List relatedCriteria) {
        return MapperUtils.loadRelatedDomain(this, realm, domain, relatedCriteria);
    }
    
    @Override
    public CheckableModel asDomain(final Realm realm, final RealmModel data, final Query criteria) {
        return MapperUtils.asDomainWithCriteria(this, realm, data, criteria);
    }
    
    @Override
    public List asDomain(final Realm realm, final List dataList, final List relatedCriteria) {
        // Returns the very list it received, not a new one.
        MapperUtils.asDomainsWithRelated(this, realm, dataList, relatedCriteria);
        return dataList;
    }
    
    @Override
    public long generateId(final Realm realm, final Class realmObjectClass, final RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, realmObjectClass, data);
    }
    
    @Override
    public void generateId(final Realm realm, final Class realmObjectClass, final List dataList) {
        MapperUtils.generateIds(this, realm, realmObjectClass, dataList);
    }
    
    @Override
    public RealmModel getById(final Realm realm, final CheckableModel domain) {
        return MapperUtils.getDataById(this, realm, domain);
    }
    
    @Override
    public RealmModel getById(final Realm realm, final Class realmObjectClass, final long id) {
        return MapperUtils.findById(this, realm, realmObjectClass, id);
    }
    
    @Override
    public RealmModel getById(final Realm realm, final Class realmObjectClass, final String entityIdFieldName, final String uuid) {
        return MapperUtils.findByField(this, realm, realmObjectClass, entityIdFieldName, uuid);
    }
    
    @Override
    public String getIdField() {
        // These three come from the static defaults, giving uuid, RestockArticleHistoryRM.class
        // and RestockArticleHistoryRM.
        return RestockArticleHistoryMapperRMDefaults.getIdField(this);
    }
    
    @Override
    public Class<RestockArticleHistoryRM> getModelClass() {
        return RestockArticleHistoryMapperRMDefaults.getModelClass(this);
    }
    
    @Override
    public String getName() {
        return RestockArticleHistoryMapperRMDefaults.getName(this);
    }
    
    @Override
    public long getNextId(final Realm realm, final Class realmObjectClass) {
        return MapperUtils.getNextId(this, realm, realmObjectClass);
    }
    
    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }
    
    @Override
    public Mapper getRelatedMap(final String relatedListName) {
        MapperUtils.defaultRelatedMap(this, relatedListName);
        // There is no normal return: if the MapperUtils call completes, throw null raises a
        // NullPointerException.
        throw null;
    }
    
    @Override
    public String getRelatedMapField(final String relatedListName, final List criteria) {
        return MapperUtils.getRelatedFieldName(this, relatedListName, criteria);
    }
    
    @Override
    public <T extends CheckableModel> void save(final Realm realm, final String fieldName, final T entity) {
        MapperUtils.saveRelatedOne(this, realm, fieldName, entity);
    }
    
    @Override
    public <T extends CheckableModel> void save(final Realm realm, final String fieldName, final List<T> entityList) {
        MapperUtils.saveRelatedList(this, realm, fieldName, entityList);
    }
    
    @Override
    public void saveRelated(final Realm realm, final CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }
    
    @Override
    public void saveRelated(final Realm realm, final List entityList) {
        MapperUtils.saveRelatedAll(this, realm, entityList);
    }
    
    @Override
    public void updateId(final long id, final CheckableModel domain) {
        MapperUtils.updateId(this, id, domain);
    }
    
    @Override
    public void updateId(final List dataList, final List domainList) {
        MapperUtils.updateIds(this, dataList, domainList);
    }
}
