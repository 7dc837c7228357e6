/*
 * Collects default mapper behaviour for restock history as static methods that take the mapper as
 * their first argument and pass it on to MapperUtils. Most methods forward to MapperUtils the same
 * way the mapper implementation does. getIdField, getModelClass and getName answer with constants
 * and ignore the mapper. The class is abstract and has no instance members, so it only groups
 * these helpers; the implementation calls it for the three constant answers and calls MapperUtils
 * directly for the rest.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.List;

public abstract class RestockArticleHistoryMapperRMDefaults
{
    /**
     * Forwards the id extraction for a domain object to MapperUtils.getDomainId.
     */
    public static long asDataLong(final IRestockArticleHistoryMapperRM impl, final CheckableModel domain) {
        return MapperUtils.getDomainId(impl, domain);
    }
    
    /**
     * Returns the domain argument itself once the MapperUtils call has run.
     */
    public static CheckableModel asDomain(final IRestockArticleHistoryMapperRM impl, final Realm realm, final CheckableModel domain, final Query criteria) {
        MapperUtils.rejectRelatedCriteria(impl, realm, domain, criteria);
        return domain;
    }
    
    public static CheckableModel asDomain(final IRestockArticleHistoryMapperRM impl, final Realm realm, final CheckableModel domain, final List relatedCriteria) {
        return MapperUtils.loadRelatedDomain(impl, realm, domain, relatedCriteria);
    }
    
    public static CheckableModel asDomain(final IRestockArticleHistoryMapperRM impl, final Realm realm, final RealmModel data, final Query criteria) {
        return MapperUtils.asDomainWithCriteria(impl, realm, data, criteria);
    }
    
    /**
     * Hands back the same list reference it was given.
     */
    public static List asDomain(final IRestockArticleHistoryMapperRM impl, final Realm realm, final List dataList, final List relatedCriteria) {
        MapperUtils.asDomainsWithRelated(impl, realm, dataList, relatedCriteria);
        return dataList;
    }
    
    /**
     * The single-object overload returns the id MapperUtils produces; the list overload returns
     * nothing.
     */
    public static long generateId(final IRestockArticleHistoryMapperRM impl, final Realm realm, final Class realmObjectClass, final RealmObject data) {
        return MapperUtils.generateIdIfNew(impl, realm, realmObjectClass, data);
    }
    
    public static void generateId(final IRestockArticleHistoryMapperRM impl, final Realm realm, final Class realmObjectClass, final List dataList) {
        MapperUtils.generateIds(impl, realm, realmObjectClass, dataList);
    }
    
    public static RealmModel getById(final IRestockArticleHistoryMapperRM impl, final Realm realm, final CheckableModel domain) {
        return MapperUtils.getDataById(impl, realm, domain);
    }
    
    public static RealmModel getById(final IRestockArticleHistoryMapperRM impl, final Realm realm, final Class realmObjectClass, final long id) {
        return MapperUtils.findById(impl, realm, realmObjectClass, id);
    }
    
    public static RealmModel getById(final IRestockArticleHistoryMapperRM impl, final Realm realm, final Class realmObjectClass, final String entityIdFieldName, final String uuid) {
        return MapperUtils.findByField(impl, realm, realmObjectClass, entityIdFieldName, uuid);
    }
    
    public static String getIdField(final IRestockArticleHistoryMapperRM impl) {
        return "uuid";
    }
    
    /**
     * Raw Class return; the implementation's Class<RestockArticleHistoryRM> return type receives
     * it through an unchecked conversion.
     */
    public static Class getModelClass(final IRestockArticleHistoryMapperRM impl) {
        return RestockArticleHistoryRM.class;
    }
    
    /**
     * Matches the simple name of the RM class.
     */
    public static String getName(final IRestockArticleHistoryMapperRM impl) {
        return "RestockArticleHistoryRM";
    }
    
    public static long getNextId(final IRestockArticleHistoryMapperRM impl, final Realm realm, final Class realmObjectClass) {
        return MapperUtils.getNextId(impl, realm, realmObjectClass);
    }
    
    public static List getRelatedListMapKeys(final IRestockArticleHistoryMapperRM impl) {
        return MapperUtils.emptyRelatedKeys(impl);
    }
    
    public static Mapper getRelatedMap(final IRestockArticleHistoryMapperRM impl, final String relatedListName) {
        MapperUtils.defaultRelatedMap(impl, relatedListName);
        // Control never leaves normally: after the MapperUtils call, throw null raises a
        // NullPointerException.
        throw null;
    }
    
    public static String getRelatedMapField(final IRestockArticleHistoryMapperRM impl, final String relatedListName, final List criteria) {
        return MapperUtils.getRelatedFieldName(impl, relatedListName, criteria);
    }
    
    /**
     * Unlike the interface's generic save methods, these take CheckableModel and a raw List, so
     * any CheckableModel subtype or list fits.
     */
    public static void save(final IRestockArticleHistoryMapperRM impl, final Realm realm, final String fieldName, final CheckableModel entity) {
        MapperUtils.saveRelatedOne(impl, realm, fieldName, entity);
    }
    
    public static void save(final IRestockArticleHistoryMapperRM impl, final Realm realm, final String fieldName, final List entityList) {
        MapperUtils.saveRelatedList(impl, realm, fieldName, entityList);
    }
    
    public static void saveRelated(final IRestockArticleHistoryMapperRM impl, final Realm realm, final CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(impl, realm, domain);
    }
    
    public static void saveRelated(final IRestockArticleHistoryMapperRM impl, final Realm realm, final List entityList) {
        MapperUtils.saveRelatedAll(impl, realm, entityList);
    }
    
    public static void updateId(final IRestockArticleHistoryMapperRM impl, final long id, final CheckableModel domain) {
        MapperUtils.updateId(impl, id, domain);
    }
    
    public static void updateId(final IRestockArticleHistoryMapperRM impl, final List dataList, final List domainList) {
        MapperUtils.updateIds(impl, dataList, domainList);
    }
}
