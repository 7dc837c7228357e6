/*
 * Holds static versions of the IPackMapperRM methods. Only getIdField, getModelClass and getName
 * hold values of their own, and these are the only three that IPackMapperRMImpl calls. The rest
 * forward to the same MapperUtils methods that IPackMapperRMImpl calls directly, with the same
 * argument order.
 */
package net.taldatix.core.data.repository.local.module.pack;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

/**
 * Default behaviour of {@link IPackMapperRM}, taking the mapper as first argument.
 */
public abstract class PackMapperRMDefaults {

    /**
     * Names the primary key field and must stay equal to the PackEntity field carrying the primary
     * key annotation; self is not read.
     */
    public static String getIdField(IPackMapperRM self) {
        return "id";
    }

    /**
     * Tells callers which Realm class this mapper reads and writes; self is not read.
     */
    public static Class getModelClass(IPackMapperRM self) {
        return PackEntity.class;
    }

    /**
     * Returns the mapper's name as a fixed string, independent of self.
     */
    public static String getName(IPackMapperRM self) {
        return "PackRM";
    }

    public static long asDataLong(IPackMapperRM self, CheckableModel domain) {
        return MapperUtils.getDomainId(self, domain);
    }

    /**
     * Runs the MapperUtils check and then returns domain unchanged.
     */
    public static CheckableModel asDomain(IPackMapperRM self, Realm realm, CheckableModel domain, Query query) {
        MapperUtils.rejectRelatedCriteria(self, realm, domain, query);
        return domain;
    }

    public static CheckableModel asDomain(IPackMapperRM self, Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(self, realm, data, query);
    }

    /**
     * Returns the data list it was given, after MapperUtils has processed it with domains.
     */
    public static List asDomain(IPackMapperRM self, Realm realm, List data, List domains) {
        MapperUtils.asDomainsWithRelated(self, realm, data, domains);
        return data;
    }

    public static CheckableModel asDomain(IPackMapperRM self, Realm realm, CheckableModel domain, List related) {
        return MapperUtils.loadRelatedDomain(self, realm, domain, related);
    }

    public static RealmModel getById(IPackMapperRM self, Realm realm, Class clazz, long id) {
        return MapperUtils.findById(self, realm, clazz, id);
    }

    public static RealmModel getById(IPackMapperRM self, Realm realm, Class clazz, String field, String value) {
        return MapperUtils.findByField(self, realm, clazz, field, value);
    }

    public static RealmModel getById(IPackMapperRM self, Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(self, realm, domain);
    }

    public static List getRelatedListMapKeys(IPackMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static Mapper getRelatedMap(IPackMapperRM self, String field) {
        MapperUtils.defaultRelatedMap(self, field);
        throw null;
    }

    public static String getRelatedMapField(IPackMapperRM self, String listName, List field) {
        return MapperUtils.getRelatedFieldName(self, listName, field);
    }

    public static long getNextId(IPackMapperRM self, Realm realm, Class clazz) {
        return MapperUtils.getNextId(self, realm, clazz);
    }

    /**
     * Both updateId forms forward to MapperUtils, one taking a single id and domain, the other a
     * list of each.
     */
    public static void updateId(IPackMapperRM self, long id, CheckableModel domain) {
        MapperUtils.updateId(self, id, domain);
    }

    public static void updateId(IPackMapperRM self, List id, List domains) {
        MapperUtils.updateIds(self, id, domains);
    }

    /**
     * The single-object form returns the id that MapperUtils gives back; the list form returns
     * nothing.
     */
    public static long generateId(IPackMapperRM self, Realm realm, Class clazz, RealmObject obj) {
        return MapperUtils.generateIdIfNew(self, realm, clazz, obj);
    }

    public static void generateId(IPackMapperRM self, Realm realm, Class clazz, List obj) {
        MapperUtils.generateIds(self, realm, clazz, obj);
    }

    public static void saveRelated(IPackMapperRM self, Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(self, realm, domain);
    }

    public static void saveRelated(IPackMapperRM self, Realm realm, List domain) {
        MapperUtils.saveRelatedAll(self, realm, domain);
    }

    public static void save(IPackMapperRM self, Realm realm, String fieldName, CheckableModel model) {
        MapperUtils.saveRelatedOne(self, realm, fieldName, model);
    }

    public static void save(IPackMapperRM self, Realm realm, String fieldName, List models) {
        MapperUtils.saveRelatedList(self, realm, fieldName, models);
    }
}
