/*
 * Holds static versions of the Rate mapper's operations, each taking the mapper as an explicit
 * self argument. Only getModelClass and getName return values of their own: the persisted class
 * RateRM and the name "RateRM". The others call the matching MapperUtils helper with self and
 * their remaining arguments. IRateMapperRMImpl reads its model class and name from here, so
 * changing either value changes what the mapper reports.
 */
package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.List;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts purely as a
 * home for shared helpers.
 */
public abstract class RateMapperDefaults {
    /**
     * self is not read here or in getName. Both return constants whatever mapper is passed.
     */
    public static Class getModelClass(IRateMapperRM self) {
        return RateRM.class;
    }

    public static long asDataLong(IRateMapperRM self, CheckableModel domain) {
        return MapperUtils.getDomainId(self, domain);
    }

    /**
     * The domain object is returned as given after MapperUtils has seen the criteria, so callers
     * get the same instance back, not a copy.
     */
    public static CheckableModel asDomain(IRateMapperRM self, Realm realm, CheckableModel domain,
            Query criteria) {
        MapperUtils.rejectRelatedCriteria(self, realm, domain, criteria);
        return domain;
    }

    public static CheckableModel asDomain(IRateMapperRM self, Realm realm, CheckableModel domain,
            List related) {
        return MapperUtils.loadRelatedDomain(self, realm, domain, related);
    }

    public static CheckableModel asDomain(IRateMapperRM self, Realm realm, RealmModel data, Query criteria) {
        return MapperUtils.asDomainWithCriteria(self, realm, data, criteria);
    }

    /**
     * The same list instance the caller passed in is returned, so the caller's reference and the
     * result point to one list.
     */
    public static List asDomain(IRateMapperRM self, Realm realm, List domainList, List criteria) {
        MapperUtils.asDomainsWithRelated(self, realm, domainList, criteria);
        return domainList;
    }

    /**
     * The single-item and list overloads use different helpers: generateIdIfNew for one
     * RealmObject and generateIds for a list.
     */
    public static long generateId(IRateMapperRM self, Realm realm, Class clazz, RealmObject item) {
        return MapperUtils.generateIdIfNew(self, realm, clazz, item);
    }

    public static void generateId(IRateMapperRM self, Realm realm, Class clazz, List items) {
        MapperUtils.generateIds(self, realm, clazz, items);
    }

    public static RealmModel getById(IRateMapperRM self, Realm realm, CheckableModel model) {
        return MapperUtils.getDataById(self, realm, model);
    }

    public static RealmModel getById(IRateMapperRM self, Realm realm, Class modelClass, long id) {
        return MapperUtils.findById(self, realm, modelClass, id);
    }

    public static RealmModel getById(IRateMapperRM self, Realm realm, Class modelClass,
            String idField, String id) {
        return MapperUtils.findByField(self, realm, modelClass, idField, id);
    }

    public static String getIdField(IRateMapperRM self) {
        MapperUtils.defaultIdField(self);
        throw null;
    }

    public static String getName(IRateMapperRM self) {
        // The name matches the simple class name of the persisted type RateRM.
        return "RateRM";
    }

    public static long getNextId(IRateMapperRM self, Realm realm, Class clazz) {
        return MapperUtils.getNextId(self, realm, clazz);
    }

    public static List getRelatedListMapKeys(IRateMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static Mapper getRelatedMap(IRateMapperRM self, String field) {
        MapperUtils.defaultRelatedMap(self, field);
        throw null;
    }

    public static String getRelatedMapField(IRateMapperRM self, String field, List criteria) {
        return MapperUtils.getRelatedFieldName(self, field, criteria);
    }

    public static void save(IRateMapperRM self, Realm realm, String field, CheckableModel related) {
        MapperUtils.saveRelatedOne(self, realm, field, related);
    }

    public static void save(IRateMapperRM self, Realm realm, String field, List related) {
        MapperUtils.saveRelatedList(self, realm, field, related);
    }

    /**
     * Saving one related model goes through onSaveRelatedHook, while the list overload uses
     * saveRelatedAll.
     */
    public static void saveRelated(IRateMapperRM self, Realm realm, CheckableModel related) {
        MapperUtils.onSaveRelatedHook(self, realm, related);
    }

    public static void saveRelated(IRateMapperRM self, Realm realm, List related) {
        MapperUtils.saveRelatedAll(self, realm, related);
    }

    public static void updateId(IRateMapperRM self, long id, CheckableModel model) {
        MapperUtils.updateId(self, id, model);
    }

    public static void updateId(IRateMapperRM self, List dataModels, List domainModels) {
        MapperUtils.updateIds(self, dataModels, domainModels);
    }
}
