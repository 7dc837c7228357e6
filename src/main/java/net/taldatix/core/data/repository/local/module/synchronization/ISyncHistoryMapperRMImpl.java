/*
 * Converts between DatedCode domain objects and SyncHistoryRM records, and covers the rest of the
 * Mapper contract by forwarding to shared helpers. The field copies are done inline, in both
 * directions: code maps to key and date maps to syncDate. A null input gives a null output. Most
 * other methods pass this mapper as the first argument to a MapperUtils method. getModelClass and
 * getName come from SyncHistoryMapperRMDefaults instead. The class has no fields, so one instance
 * can serve all callers.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import domain.sync.DatedCode;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import java.util.ArrayList;
import java.util.List;

public class ISyncHistoryMapperRMImpl implements ISyncHistoryMapperRM {
    @Override
    public SyncHistoryRM asData(DatedCode entity) {
        // A null entity gives null rather than an empty record, so callers must check the result.
        if ( entity == null ) {
            return null;
        }
        
        SyncHistoryRM syncHistoryRM = new SyncHistoryRM();
        
        // The domain code becomes the record's primary key, so two DatedCode objects with the same
        // code produce records with the same key. For example, code "users" with date D gives a
        // record keyed "users" that holds D.
        syncHistoryRM.setKey( entity.getCode() );
        syncHistoryRM.setSyncDate( entity.getDate() );
        
        return syncHistoryRM;
    }

    @Override
    public DatedCode asDomain(SyncHistoryRM object) {
        if ( object == null ) {
            return null;
        }
        
        DatedCode datedCode = new DatedCode();
        
        // This is the reverse of asData: key goes back to code and syncDate goes back to date, so
        // a round trip keeps both values.
        datedCode.setCode( object.getKey() );
        datedCode.setDate( object.getSyncDate() );
        
        return datedCode;
    }

    @Override
    public List<SyncHistoryRM> asData(List<DatedCode> entities) {
        // A null list gives null, while an empty list gives a new empty list.
        if ( entities == null ) {
            return null;
        }
        
        // The list is presized to the input length. Each element goes through asData in turn, so
        // order is kept and a null element becomes a null entry at the same position.
        List<SyncHistoryRM> list = new ArrayList<SyncHistoryRM>( entities.size() );
        for ( DatedCode datedCode : entities ) {
            list.add( asData( datedCode ) );
        }
        
        return list;
    }

    @Override
    public DatedCode asDomain(Long id) {
        if ( id == null ) {
            return null;
        }
        
        DatedCode datedCode = new DatedCode();
        
        return datedCode;
    }

    @Override
    public DatedCode asDomain(Realm realm, long id) {
        if ( realm == null ) {
            return null;
        }
        
        DatedCode datedCode = new DatedCode();
        
        return datedCode;
    }

    @Override
    public long asDataLong(CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }

    @Override
    public DatedCode asDomain(Realm realm, DatedCode domain, Query criteria) {
        // Returns the same domain instance it was given. The criteria are only handed to
        // MapperUtils.rejectRelatedCriteria and are not applied here.
        MapperUtils.rejectRelatedCriteria(this, realm, domain, criteria);
        return domain;
    }

    @Override
    public DatedCode asDomain(Realm realm, DatedCode domain, List levels) {
        // The helper's result is cast to DatedCode. Any other non-null type throws
        // ClassCastException.
        return (DatedCode) MapperUtils.loadRelatedDomain(this, realm, domain, levels);
    }

    @Override
    public DatedCode asDomain(Realm realm, SyncHistoryRM data, Query criteria) {
        return (DatedCode) MapperUtils.asDomainWithCriteria(this, realm, data, criteria);
    }

    @Override
    public List asDomain(Realm realm, List entities, List levels) {
        // Returns the very list it was passed rather than a new one, so the caller sees whatever
        // the helper did to its elements.
        MapperUtils.asDomainsWithRelated(this, realm, entities, levels);
        return entities;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> cls, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, cls, data);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> cls, List<RealmObject> data) {
        MapperUtils.generateIds(this, realm, cls, data);
    }

    @Override
    public SyncHistoryRM getById(Realm realm, DatedCode domain) {
        // The helper's raw result is cast to SyncHistoryRM. A null result passes the cast, but any
        // other type throws.
        return (SyncHistoryRM) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public SyncHistoryRM getById(Realm realm, Class cls, long id) {
        return (SyncHistoryRM) MapperUtils.findById(this, realm, cls, id);
    }

    @Override
    public SyncHistoryRM getById(Realm realm, Class cls, String name, String value) {
        return (SyncHistoryRM) MapperUtils.findByField(this, realm, cls, name, value);
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        // the helper never returns normally
        throw null;
    }

    @Override
    public Class<SyncHistoryRM> getModelClass() {
        // The model class and the name both come from the static defaults, which fix them to
        // SyncHistoryRM and its simple name.
        return SyncHistoryMapperRMDefaults.$default$getModelClass(this);
    }

    @Override
    public String getName() {
        return SyncHistoryMapperRMDefaults.$default$getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> cls) {
        return MapperUtils.getNextId(this, realm, cls);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        MapperUtils.defaultRelatedMap(this, key);
        // the helper never returns normally
        throw null;
    }

    @Override
    public String getRelatedMapField(String key, List<String> levels) {
        return MapperUtils.getRelatedFieldName(this, key, levels);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String column, T domain) {
        // Both save overloads pass the column name unchanged to MapperUtils: this one for a single
        // related object, the next for a list.
        MapperUtils.saveRelatedOne(this, realm, column, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String column, List<T> domains) {
        MapperUtils.saveRelatedList(this, realm, column, domains);
    }

    @Override
    public void saveRelated(Realm realm, DatedCode domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List domains) {
        MapperUtils.saveRelatedAll(this, realm, domains);
    }

    @Override
    public void updateId(long id, DatedCode domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List ids, List domains) {
        MapperUtils.updateIds(this, ids, domains);
    }
}
