package net.taldatix.core.data.repository.local.module.warehousearticle;

import app.model.base.CheckableModel;
import app.warehouse.model.Warehouse;
import app.warehouse.stock.WarehouseEntry;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;

/**
 * Static counterparts of the mapper methods, each taking the mapper as its first argument. The
 * implementation calls only getName from here.
 */
public abstract class WarehouseArticleMapperRMKt {

    public static CheckableModel asDomain(IWarehouseArticleMapperRM mapperRM, Realm db, CheckableModel domain, Query query) {
        // A domain that is not a WarehouseEntry throws ClassCastException.
        WarehouseEntry warehouseEntry = (WarehouseEntry) domain;
        return mapperRM.asDomain(db, warehouseEntry, query);
    }

    /**
     * Provide the concrete model class handled by this mapper
     */
    public static Class getModelClass(IWarehouseArticleMapperRM mapperRM) {
        // The mapper argument is ignored; the result is always WarehouseArticleRM.
        return WarehouseArticleRM.class;
    }

    public static Mapper getRelatedMap(IWarehouseArticleMapperRM mapperRM, String key) {
        // Substring match: any key containing "warehouse" resolves to the warehouse mapper. Other
        // keys give null, and a null key throws.
        if (key.contains("warehouse")) {
            return IWarehouseMapperRM.INSTANCE;
        } else {
            return null;
        }
    }

    public static WarehouseEntry asDomain(IWarehouseArticleMapperRM mapperRM, Realm db, WarehouseEntry domain, Query query) {
        // Runs only when the query has a select, and domain must then be non-null. The related
        // mapper comes from mapperRM, so that mapper's own getRelatedMap decides it.
        if (query != null && query.hasSelect()) {
            domain.setWarehouse((Warehouse) mapperRM.getRelatedMap("warehouse").asDomain(db, domain.getWarehouse(), query.selectMatching("warehouse")));
        }
        return domain;
    }

    public static long asDataLong(IWarehouseArticleMapperRM mapperRM, CheckableModel domain) {
        return MapperUtils.getDomainId(mapperRM, domain);
    }

    public static CheckableModel asDomain(IWarehouseArticleMapperRM mapperRM, Realm db, CheckableModel domain, List relatedPaths) {
        return MapperUtils.loadRelatedDomain(mapperRM, db, domain, relatedPaths);
    }

    public static CheckableModel asDomain(IWarehouseArticleMapperRM mapperRM, Realm db, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(mapperRM, db, data, query);
    }

    public static List asDomain(IWarehouseArticleMapperRM mapperRM, Realm db, List models, List relatedPaths) {
        MapperUtils.asDomainsWithRelated(mapperRM, db, models, relatedPaths);
        // Returns the same list instance that was passed in.
        return models;
    }

    /***
     * ID GENERATION
     *
     ***/
    /**
     * Returns the next available id for the given class.
     */
    public static long getNextId(IWarehouseArticleMapperRM mapperRM, Realm db, Class cls) {
        return MapperUtils.getNextId(mapperRM, db, cls);
    }

    /**
     * Generates ids for the objects in the list.
     */
    public static void generateId(IWarehouseArticleMapperRM mapperRM, Realm db, Class cls, List objs) {
        MapperUtils.generateIds(mapperRM, db, cls, objs);
    }

    public static long generateId(IWarehouseArticleMapperRM mapperRM, Realm db, Class cls, RealmObject last) {
        return MapperUtils.generateIdIfNew(mapperRM, db, cls, last);
    }

    /***
     * LOCAL OBJECT RETRIEVAL
     ***/
    /**
     * Returns the data object of the given class with the given id.
     *
     * @param db realm database
     * @param id long id value
     */
    public static RealmModel getById(IWarehouseArticleMapperRM mapperRM, Realm db, Class cls, final long id) {
        return MapperUtils.findById(mapperRM, db, cls, id);
    }

    /**
     * Query a database for a certain key/value string pair in a certain class type
     */
    public static RealmModel getById(IWarehouseArticleMapperRM mapperRM, Realm db, Class clazz, String key, String val) {
        return MapperUtils.findByField(mapperRM, db, clazz, key, val);
    }

    /**
     * Returns the managed data based on the provided domain.
     */
    public static RealmModel getById(IWarehouseArticleMapperRM mapperRM, Realm db, CheckableModel domain) {
        return MapperUtils.getDataById(mapperRM, db, domain);
    }

    /***
     *
     *
     * KEY FIELDS
     *
     *
     ***/

    /**
     * Define the name of the domain id field for the data source
     */
    public static String getIdField(IWarehouseArticleMapperRM mapperRM) {
        // Must match the id field name declared in WarehouseArticleRM.
        return "id";
    }

    public static String getName(IWarehouseArticleMapperRM mapperRM) {
        // Equals the simple name of WarehouseArticleRM and is what the implementation's getName
        // returns.
        return "WarehouseArticleRM";
    }

    /**
     * Get field name in the related model that matches the related path
     */
    public static String getRelatedMapField(IWarehouseArticleMapperRM mapperRM, String relatedPath, List relatedPathRecursive) {
        return MapperUtils.getRelatedFieldName(mapperRM, relatedPath, relatedPathRecursive);
    }

    /**
     * Updates the id of the given model with its generated id
     */
    public static void updateId(IWarehouseArticleMapperRM mapperRM, long dsid, CheckableModel mid) {
        MapperUtils.updateId(mapperRM, dsid, mid);
    }

    /**
     * Updates the generated ids
     */
    public static void updateId(IWarehouseArticleMapperRM mapperRM, List dids, List mids) {
        MapperUtils.updateIds(mapperRM, dids, mids);
    }

    /***
     *
     *
     * RELATION
     *
     *
     ***/

    /**
     * Get list of related map keys supported by this mapper
     */
    public static List getRelatedListMapKeys(IWarehouseArticleMapperRM mapperRM) {
        // The mapper is passed to MapperUtils to build its related list keys.
        return MapperUtils.emptyRelatedKeys(mapperRM);
    }

    /**
     * Saves a related model.
     *
     * @param db   database
     * @param key  key to find mapper
     * @param mid  current model
     */
    public static void save(IWarehouseArticleMapperRM mapperRM, Realm db, String key, CheckableModel mid) {
        // The key is passed on to MapperUtils to select the related mapper for the single model.
        MapperUtils.saveRelatedOne(mapperRM, db, key, mid);
    }

    /**
     * Saves a list of related models.
     *
     * @param db  database
     * @param key key to find mapper
     * @param mid current models
     */
    public static void save(IWarehouseArticleMapperRM mapperRM, Realm db, String key, List mid) {
        // Same as the single-model save, but for a list of related models.
        MapperUtils.saveRelatedList(mapperRM, db, key, mid);
    }

    public static void saveRelated(IWarehouseArticleMapperRM mapperRM, Realm db, List datas) {
        MapperUtils.saveRelatedAll(mapperRM, db, datas);
    }

    public static void saveRelated(IWarehouseArticleMapperRM mapperRM, Realm db, CheckableModel model) {
        MapperUtils.onSaveRelatedHook(mapperRM, db, model);
    }

}
