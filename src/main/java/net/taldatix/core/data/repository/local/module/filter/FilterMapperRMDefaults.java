/*
 * Static helpers for IFilterMapperRM, each taking the mapper as its first argument and mostly
 * forwarding to MapperUtils. The only values fixed here are identity data: the id field "uuid",
 * the name "FilterRM" and the model class FilterRealmModel. IFilterMapperRMImpl reads these
 * through getIdField, getName and getModelClass. Its other methods make the same MapperUtils calls
 * directly.
 */
package net.taldatix.core.data.repository.local.module.filter;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

/**
 * Static default implementations for {@link IFilterMapperRM}.
 */
abstract public class FilterMapperRMDefaults {
    public static long asDataLong(IFilterMapperRM t, CheckableModel model) {
        return MapperUtils.getDomainId(t, model);
    }

    /**
     * Lets MapperUtils inspect the criteria, then returns the model itself; nothing is copied or
     * loaded here.
     */
    public static CheckableModel asDomain(IFilterMapperRM t, Realm realm, CheckableModel model, Query criteria) {
        MapperUtils.rejectRelatedCriteria(t, realm, model, criteria);
        return model;
    }

    public static CheckableModel asDomain(IFilterMapperRM t, Realm realm, CheckableModel model, List<String> related) {
        return MapperUtils.loadRelatedDomain(t, realm, model, related);
    }

    public static CheckableModel asDomain(IFilterMapperRM t, Realm realm, RealmModel data, Query criteria) {
        return MapperUtils.asDomainWithCriteria(t, realm, data, criteria);
    }

    /**
     * Returns the input list object unchanged, unchecked-cast to CheckableModel elements.
     */
    public static List<CheckableModel> asDomain(IFilterMapperRM t, Realm realm, List<?> list, List<String> related) {
        MapperUtils.asDomainsWithRelated(t, realm, list, related);
        return (List<CheckableModel>) list;
    }

    public static <E extends RealmModel> long generateId(IFilterMapperRM t, Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(t, realm, clazz, data);
    }

    public static <E extends RealmModel> void generateId(IFilterMapperRM t, Realm realm, Class<E> clazz, List<RealmObject> list) {
        MapperUtils.generateIds(t, realm, clazz, list);
    }

    public static RealmModel getById(IFilterMapperRM t, Realm realm, CheckableModel model) {
        return MapperUtils.getDataById(t, realm, model);
    }

    public static RealmModel getById(IFilterMapperRM t, Realm realm, Class<?> clazz, long id) {
        return MapperUtils.findById(t, realm, clazz, id);
    }

    public static RealmModel getById(IFilterMapperRM t, Realm realm, Class<?> clazz, String field, String value) {
        return MapperUtils.findByField(t, realm, clazz, field, value);
    }

    public static String getIdField(IFilterMapperRM t) {
        return "uuid";
    }


    /**
     * Fixed name for this mapper, returned whatever instance is passed.
     */
    public static String getName(IFilterMapperRM t) {
        return "FilterRM";
    }

    public static Class<FilterRealmModel> getModelClass(IFilterMapperRM t) {
        return FilterRealmModel.class;
    }

    public static <E extends RealmModel> long getNextId(IFilterMapperRM t, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(t, realm, clazz);
    }

    public static List<String> getRelatedListMapKeys(IFilterMapperRM t) {
        return MapperUtils.emptyRelatedKeys(t);
    }

    /**
     * No filter field is tied to a related mapper here, so the choice is left entirely to
     * MapperUtils.
     */
    public static Mapper getRelatedMap(IFilterMapperRM t, String field) {
        return MapperUtils.defaultRelatedMap(t, field);
    }

    public static String getRelatedMapField(IFilterMapperRM t, String field, List<String> related) {
        return MapperUtils.getRelatedFieldName(t, field, related);
    }

    public static <T extends CheckableModel> void save(IFilterMapperRM t, Realm realm, String field, T model) {
        MapperUtils.saveRelatedOne(t, realm, field, model);
    }

    public static <T extends CheckableModel> void save(IFilterMapperRM t, Realm realm, String field, List<T> modelList) {
        MapperUtils.saveRelatedList(t, realm, field, modelList);
    }

    /**
     * No filter-specific related objects are saved; the single-model case only runs the
     * MapperUtils hook.
     */
    public static void saveRelated(IFilterMapperRM t, Realm realm, CheckableModel model) {
        MapperUtils.onSaveRelatedHook(t, realm, model);
    }

    public static void saveRelated(IFilterMapperRM t, Realm realm, List<CheckableModel> list) {
        MapperUtils.saveRelatedAll(t, realm, list);
    }

    public static void updateId(IFilterMapperRM t, long id, CheckableModel model) {
        MapperUtils.updateId(t, id, model);
    }

    public static void updateId(IFilterMapperRM t, List<Long> ids, List<CheckableModel> models) {
        MapperUtils.updateIds(t, ids, models);
    }
}
