/*
 * Static helpers that an IFamilyMapperRM implementation can delegate to, each taking that mapper
 * as its first argument. Most of them forward straight to MapperUtils. The
 * CustomerAddress-specific ones cast the generic CheckableModel and call back into the mapper's
 * typed overloads, and the last two helpers handle that typed work. Reading and saving the related
 * address both use the field key "image", which getRelatedMap resolves to the resource mapper.
 */
package net.taldatix.core.data.repository.local.module.family;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import app.customer.address.CustomerAddress;
import app.repository.query.Query;
import domain.resource.Resource;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;

/**
 * Static default implementations for {@link IFamilyMapperRM}.
 */
abstract public class FamilyMapperRMDefaults {
    public static long asDataLong(IFamilyMapperRM t, CheckableModel model) {
        return MapperUtils.getDomainId(t, model);
    }

    /**
     * Casts to CustomerAddress and dispatches to the mapper's typed asData, so any other
     * CheckableModel type fails here with ClassCastException.
     */
    public static RealmModel asData(IFamilyMapperRM t, CheckableModel model) {
        return t.asData((CustomerAddress) model);
    }

    /**
     * Same cast-and-dispatch into the mapper's typed asDomain overload, so a model that is not a
     * CustomerAddress throws ClassCastException.
     */
    public static CheckableModel asDomain(IFamilyMapperRM t, Realm realm, CheckableModel model, Query criteria) {
        return t.asDomain(realm, (CustomerAddress) model, criteria);
    }

    public static CheckableModel asDomain(IFamilyMapperRM t, Realm realm, CheckableModel model, List<String> related) {
        return MapperUtils.loadRelatedDomain(t, realm, model, related);
    }

    public static CheckableModel asDomain(IFamilyMapperRM t, Realm realm, RealmModel data, Query criteria) {
        return MapperUtils.asDomainWithCriteria(t, realm, data, criteria);
    }

    /**
     * Returns the very list it was given, unchecked-cast, so no new list is built and the caller
     * sees whatever MapperUtils left in it.
     */
    public static List<CheckableModel> asDomain(IFamilyMapperRM t, Realm realm, List<?> list, List<String> related) {
        MapperUtils.asDomainsWithRelated(t, realm, list, related);
        return (List<CheckableModel>) list;
    }

    public static <E extends RealmModel> long generateId(IFamilyMapperRM t, Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(t, realm, clazz, data);
    }

    public static <E extends RealmModel> void generateId(IFamilyMapperRM t, Realm realm, Class<E> clazz, List<RealmObject> list) {
        MapperUtils.generateIds(t, realm, clazz, list);
    }

    public static RealmModel getById(IFamilyMapperRM t, Realm realm, CheckableModel model) {
        return MapperUtils.getDataById(t, realm, model);
    }

    public static RealmModel getById(IFamilyMapperRM t, Realm realm, Class<?> clazz, long id) {
        return MapperUtils.findById(t, realm, clazz, id);
    }

    public static RealmModel getById(IFamilyMapperRM t, Realm realm, Class<?> clazz, String field, String value) {
        return MapperUtils.findByField(t, realm, clazz, field, value);
    }

    public static String getIdField(IFamilyMapperRM t) {
        return MapperUtils.defaultIdField(t);
    }

    /**
     * Fixed mapper name, whatever instance is passed in.
     */
    public static String getName(IFamilyMapperRM t) {
        return "FamilyRM";
    }

    public static Class<FamilyRM> getModelClass(IFamilyMapperRM t) {
        return FamilyRM.class;
    }

    public static <E extends RealmModel> long getNextId(IFamilyMapperRM t, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(t, realm, clazz);
    }

    public static List<String> getRelatedListMapKeys(IFamilyMapperRM t) {
        return MapperUtils.emptyRelatedKeys(t);
    }

    /**
     * Matches on substring, not equality: "image", "imageList" and "profileImage" all resolve to
     * the resource mapper, while any field without "image" gets null, so callers must check before
     * dereferencing it. A null field throws NullPointerException.
     */
    public static Mapper getRelatedMap(IFamilyMapperRM t, String field) {
        if (field.contains("image")) return IResourceMapperRM.instance;
        else return null;
    }

    public static String getRelatedMapField(IFamilyMapperRM t, String field, List<String> related) {
        return MapperUtils.getRelatedFieldName(t, field, related);
    }

    public static <T extends CheckableModel> void save(IFamilyMapperRM t, Realm realm, String field, T model) {
        MapperUtils.saveRelatedOne(t, realm, field, model);
    }

    public static <T extends CheckableModel> void save(IFamilyMapperRM t, Realm realm, String field, List<T> modelList) {
        MapperUtils.saveRelatedList(t, realm, field, modelList);
    }

    public static void saveRelated(IFamilyMapperRM t, Realm realm, CheckableModel model) {
        t.saveRelated(realm, (CustomerAddress) model);
    }

    public static void saveRelated(IFamilyMapperRM t, Realm realm, List<CheckableModel> models) {
        MapperUtils.saveRelatedAll(t, realm, models);
    }

    public static void updateId(IFamilyMapperRM t, long id, CheckableModel model) {
        MapperUtils.updateId(t, id, model);
    }

    public static void updateId(IFamilyMapperRM t, List<Long> ids, List<CheckableModel> models) {
        MapperUtils.updateIds(t, ids, models);
    }

    /**
     * Fills the address only when a selection was requested; with a null criteria, or one without
     * select, the group comes back unchanged. The null check runs first so hasSelect is never
     * called on null. getRelatedMap("image") cannot return null here, because "image" contains
     * itself.
     */
    public static CustomerAddress asDomain(IFamilyMapperRM t, Realm realm, CustomerAddress group, Query criteria) {

        if (criteria != null && criteria.hasSelect()) {
            // Example: criteria.selectMatching("image") narrows the selection for the resource
            // mapper, and its result replaces the address. The cast means that result must be a
            // Resource.
            group.setAddress((Resource) t.getRelatedMap("image").asDomain(realm, group.getAddress(), criteria.selectMatching("image")));
        }
        return group;
    }

    /**
     * Passes the address to the mapper's save under the field name "image", the same key asDomain
     * uses when reading it back.
     */
    public static void saveRelated(IFamilyMapperRM t, Realm realm, CustomerAddress model) {
        t.save(realm, "image", model.getAddress());
    }
}
