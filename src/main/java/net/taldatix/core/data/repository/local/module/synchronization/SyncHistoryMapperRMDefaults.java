/*
 * Static fallback implementations of the ISyncHistoryMapperRM methods, each taking the mapper as
 * an explicit first argument. In the code shown, ISyncHistoryMapperRMImpl calls only getModelClass
 * and getName from here. The other helpers forward to the same MapperUtils methods that the
 * implementation calls directly, so both paths reach the same helper code. Parameters use raw
 * Class and List types, so these calls get no generic type checking.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import java.util.List;

public abstract class SyncHistoryMapperRMDefaults {
    /**
     * Returns SyncHistoryRM.class whatever mapper is passed in.
     */
    public static Class $default$getModelClass(ISyncHistoryMapperRM mapper) {
        return SyncHistoryRM.class;
    }

    public static String $default$getName(ISyncHistoryMapperRM mapper) {
        // Matches the simple name of SyncHistoryRM; keep the two in step if the model class is
        // renamed.
        return "SyncHistoryRM";
    }

    public static long $default$asDataLong(ISyncHistoryMapperRM mapper, CheckableModel domain) {
        // MapperUtils.getDomainId reads the id, with the mapper passed as context.
        return MapperUtils.getDomainId(mapper, domain);
    }

    public static CheckableModel $default$asDomain(ISyncHistoryMapperRM mapper, Realm realm, CheckableModel domain, Query criteria) {
        // Returns the domain unchanged. The criteria go only to MapperUtils.rejectRelatedCriteria.
        MapperUtils.rejectRelatedCriteria(mapper, realm, domain, criteria);
        return domain;
    }

    public static CheckableModel $default$asDomain(ISyncHistoryMapperRM mapper, Realm realm, CheckableModel domain, List levels) {
        // Unlike the implementation, this returns the helper's result without casting it to
        // DatedCode.
        return MapperUtils.loadRelatedDomain(mapper, realm, domain, levels);
    }

    public static CheckableModel $default$asDomain(ISyncHistoryMapperRM mapper, Realm realm, RealmModel data, Query criteria) {
        return MapperUtils.asDomainWithCriteria(mapper, realm, data, criteria);
    }

    public static List $default$asDomain(ISyncHistoryMapperRM mapper, Realm realm, List entities, List levels) {
        // Returns the same list object it received, not a copy.
        MapperUtils.asDomainsWithRelated(mapper, realm, entities, levels);
        return entities;
    }

    public static long $default$generateId(ISyncHistoryMapperRM mapper, Realm realm, Class cls, RealmObject data) {
        // Returns the long id from generateIdIfNew as is; the list overload below returns nothing.
        return MapperUtils.generateIdIfNew(mapper, realm, cls, data);
    }

    public static void $default$generateId(ISyncHistoryMapperRM mapper, Realm realm, Class cls, List data) {
        MapperUtils.generateIds(mapper, realm, cls, data);
    }

    public static RealmModel $default$getById(ISyncHistoryMapperRM mapper, Realm realm, CheckableModel domain) {
        // Three lookups follow: by domain object, by numeric id, and by a named field with a
        // string value. All of them are left to MapperUtils.
        return MapperUtils.getDataById(mapper, realm, domain);
    }

    public static RealmModel $default$getById(ISyncHistoryMapperRM mapper, Realm realm, Class cls, long id) {
        return MapperUtils.findById(mapper, realm, cls, id);
    }

    public static RealmModel $default$getById(ISyncHistoryMapperRM mapper, Realm realm, Class cls, String name, String value) {
        return MapperUtils.findByField(mapper, realm, cls, name, value);
    }

    public static String $default$getIdField(ISyncHistoryMapperRM mapper) {
        MapperUtils.defaultIdField(mapper);
        // the helper never returns normally
        throw null;
    }

    public static long $default$getNextId(ISyncHistoryMapperRM mapper, Realm realm, Class cls) {
        // The next id for the given class comes straight from MapperUtils.getNextId.
        return MapperUtils.getNextId(mapper, realm, cls);
    }

    public static List $default$getRelatedListMapKeys(ISyncHistoryMapperRM mapper) {
        // MapperUtils.emptyRelatedKeys supplies the related-list keys.
        return MapperUtils.emptyRelatedKeys(mapper);
    }

    public static Mapper $default$getRelatedMap(ISyncHistoryMapperRM mapper, String key) {
        MapperUtils.defaultRelatedMap(mapper, key);
        // the helper never returns normally
        throw null;
    }

    public static String $default$getRelatedMapField(ISyncHistoryMapperRM mapper, String key, List levels) {
        return MapperUtils.getRelatedFieldName(mapper, key, levels);
    }

    public static void $default$save(ISyncHistoryMapperRM mapper, Realm realm, String column, CheckableModel domain) {
        // The column name is passed through unchanged for both the single-object and the list
        // save.
        MapperUtils.saveRelatedOne(mapper, realm, column, domain);
    }

    public static void $default$save(ISyncHistoryMapperRM mapper, Realm realm, String column, List domains) {
        MapperUtils.saveRelatedList(mapper, realm, column, domains);
    }

    public static void $default$saveRelated(ISyncHistoryMapperRM mapper, Realm realm, CheckableModel domain) {
        // Saving related data for one domain goes through onSaveRelatedHook, while the list form
        // uses saveRelatedAll.
        MapperUtils.onSaveRelatedHook(mapper, realm, domain);
    }

    public static void $default$saveRelated(ISyncHistoryMapperRM mapper, Realm realm, List domains) {
        MapperUtils.saveRelatedAll(mapper, realm, domains);
    }

    public static void $default$updateId(ISyncHistoryMapperRM mapper, long id, CheckableModel domain) {
        // Both id updates are delegated: one id for one domain, or a list of ids for a list of
        // domains.
        MapperUtils.updateId(mapper, id, domain);
    }

    public static void $default$updateId(ISyncHistoryMapperRM mapper, List ids, List domains) {
        MapperUtils.updateIds(mapper, ids, domains);
    }
}
