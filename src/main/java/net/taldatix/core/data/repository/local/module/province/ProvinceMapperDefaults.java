/*
 * Static helpers mirroring the IProvinceMapperRM methods, each taking the mapper as an explicit
 * first argument. Two return fixed values, the model class and the name "ProvinceRM"; the rest
 * forward to MapperUtils with the arguments they receive. IProvinceMapperRMImpl calls only
 * defaultGetModelClass and defaultGetName from here, and its other methods call MapperUtils
 * directly with the same arguments these helpers pass.
 */
package net.taldatix.core.data.repository.local.module.province;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

/**
 * Declared abstract so it cannot be created with new; it holds only static methods.
 */
public abstract class ProvinceMapperDefaults {
    /**
     * Returns the raw Class ProvinceRM.class; the caller narrows it to Class<ProvinceRM>.
     */
    public static Class defaultGetModelClass(IProvinceMapperRM instance) {
        return ProvinceRM.class;
    }

    public static long defaultAsDataLong(IProvinceMapperRM instance, CheckableModel data) {
        return MapperUtils.getDomainId(instance, data);
    }

    /**
     * The four defaultAsDomain overloads are told apart by the static types of their last two
     * parameters: (CheckableModel, Query), (CheckableModel, List), (RealmModel, Query) and (List,
     * List). This one returns the same domain object it was given.
     */
    public static CheckableModel defaultAsDomain(IProvinceMapperRM instance, Realm realm, CheckableModel domain, Query query) {
        MapperUtils.rejectRelatedCriteria(instance, realm, domain, query);
        return domain;
    }

    public static CheckableModel defaultAsDomain(IProvinceMapperRM instance, Realm realm, CheckableModel domain, List relatedTypes) {
        return MapperUtils.loadRelatedDomain(instance, realm, domain, relatedTypes);
    }

    /**
     * Called with a Realm model rather than a domain object; the result is whatever
     * MapperUtils.asDomainWithCriteria builds.
     */
    public static CheckableModel defaultAsDomain(IProvinceMapperRM instance, Realm realm, RealmModel realmModel, Query query) {
        return MapperUtils.asDomainWithCriteria(instance, realm, realmModel, query);
    }

    /**
     * Returns the list it was given, after MapperUtils has worked on it.
     */
    public static List defaultAsDomain(IProvinceMapperRM instance, Realm realm, List domain, List include) {
        MapperUtils.asDomainsWithRelated(instance, realm, domain, include);
        return domain;
    }

    /**
     * Single-object form returns the long id from MapperUtils; the list form below returns
     * nothing.
     */
    public static <E extends RealmModel> long defaultGenerateId(IProvinceMapperRM instance, Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(instance, realm, clazz, data);
    }

    public static <E extends RealmModel> void defaultGenerateId(IProvinceMapperRM instance, Realm realm, Class<E> clazz, List<RealmObject> dataList) {
        MapperUtils.generateIds(instance, realm, clazz, dataList);
    }

    /**
     * The defaultGetById overloads return a plain RealmModel, leaving the cast to ProvinceRM to
     * the caller.
     */
    public static RealmModel defaultGetById(IProvinceMapperRM instance, Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(instance, realm, domain);
    }

    public static RealmModel defaultGetById(IProvinceMapperRM instance, Realm realm, Class type, long value) {
        return MapperUtils.findById(instance, realm, type, value);
    }

    public static RealmModel defaultGetById(IProvinceMapperRM instance, Realm realm, Class type, String idField, String value) {
        return MapperUtils.findByField(instance, realm, type, idField, value);
    }

    public static String defaultGetIdField(IProvinceMapperRM instance) {
        MapperUtils.defaultIdField(instance);
        // the call above never returns normally
        throw null;
    }

    /**
     * The literal equals the simple name of ProvinceRM, so renaming that class does not change it.
     */
    public static String defaultGetName(IProvinceMapperRM instance) {
        return "ProvinceRM";
    }

    public static <E extends RealmModel> long defaultGetNextId(IProvinceMapperRM instance, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(instance, realm, clazz);
    }

    public static List defaultGetRelatedListMapKeys(IProvinceMapperRM instance) {
        return MapperUtils.emptyRelatedKeys(instance);
    }

    public static String defaultGetRelatedMapField(IProvinceMapperRM instance, String type, List keys) {
        return MapperUtils.getRelatedFieldName(instance, type, keys);
    }

    public static Mapper defaultGetRelatedMap(IProvinceMapperRM instance, String attribute) {
        MapperUtils.defaultRelatedMap(instance, attribute);
        // the call above never returns normally
        throw null;
    }

    /**
     * The two defaultSave overloads differ in the last argument: one CheckableModel or a List of
     * them, chosen by its static type.
     */
    public static <T extends CheckableModel> void defaultSave(IProvinceMapperRM instance, Realm realm, String attribute, T domain) {
        MapperUtils.saveRelatedOne(instance, realm, attribute, domain);
    }

    public static <T extends CheckableModel> void defaultSave(IProvinceMapperRM instance, Realm realm, String attribute, List<T> domain) {
        MapperUtils.saveRelatedList(instance, realm, attribute, domain);
    }

    public static void defaultSaveRelated(IProvinceMapperRM instance, Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(instance, realm, domain);
    }

    public static void defaultSaveRelated(IProvinceMapperRM instance, Realm realm, List domain) {
        MapperUtils.saveRelatedAll(instance, realm, domain);
    }

    /**
     * updateId takes one Realm id and one domain object; the overload below pairs a result list
     * with a domain list.
     */
    public static void defaultUpdateId(IProvinceMapperRM instance, long realmId, CheckableModel domain) {
        MapperUtils.updateId(instance, realmId, domain);
    }

    public static void defaultUpdateId(IProvinceMapperRM instance, List result, List domain) {
        MapperUtils.updateIds(instance, result, domain);
    }
}
