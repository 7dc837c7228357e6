/*
 * Static helpers for IRateArticleMapperRM. Each takes the mapper as obj, so the shared MapperUtils
 * routines run with that mapper's settings. The helpers fix three constants: the id field "id",
 * the model class RateArticleRM and the name "RateArticleRM". They also hold the query-driven
 * conversion that fills in a Charge's rate. Every other helper forwards directly to a MapperUtils
 * routine, in the same way as the matching methods of IRateArticleMapperRMImpl.
 */
package net.taldatix.core.data.repository.local.module.ratearticle;

import domain.charge.Charge;
import domain.rate.Rate;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;

public abstract class RateArticleMapperDefaults {

    public static Class getModelClass(IRateArticleMapperRM obj) {
        return RateArticleRM.class;
    }

    /**
     * Casts to Charge, so any other CheckableModel throws ClassCastException. The call then goes
     * back through the mapper, and with IRateArticleMapperRMImpl it reaches the Charge overload
     * below.
     */
    public static CheckableModel asDomain(IRateArticleMapperRM obj, Realm realm, CheckableModel domain, Query query) {
        return obj.asDomain(realm, (Charge)domain, query);
    }

    public static Charge asDomain(IRateArticleMapperRM obj, Realm realm, Charge domain, Query query) {
        // With no query, or a query without a select, the Charge is returned as given. The domain
        // must be non-null whenever the query has a select, because getRate is called on it.
        if (query == null || !query.hasSelect()) {
            return domain;
        }

        // Passes the sub-query for the "rate" key, together with the current rate, to
        // IRateMapperRM.instance. Its result replaces the Charge's rate, and the same Charge
        // object is returned after this change.
        domain.setRate((Rate)IRateMapperRM.instance.asDomain(realm, domain.getRate(), query.selectMatching("rate")));
        return domain;
    }

    public static long asDataLong(IRateArticleMapperRM obj, CheckableModel domain) {
        return MapperUtils.getDomainId(obj, domain);
    }

    public static CheckableModel asDomain(IRateArticleMapperRM obj, Realm realm, CheckableModel domain, List<String> relatedKeys) {
        return MapperUtils.loadRelatedDomain(obj, realm, domain, relatedKeys);
    }

    public static CheckableModel asDomain(IRateArticleMapperRM obj, Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(obj, realm, data, query);
    }

    public static List asDomain(IRateArticleMapperRM obj, Realm realm, List data, List<String> relatedFields) {
        MapperUtils.asDomainsWithRelated(obj, realm, data, relatedFields);
        return data;
    }

    public static <E extends RealmModel> long generateId(IRateArticleMapperRM obj, Realm realm, Class<E> clazz, RealmObject domain) {
        return MapperUtils.generateIdIfNew(obj, realm, clazz, domain);
    }

    public static <E extends RealmModel> void generateId(IRateArticleMapperRM obj, Realm realm, Class<E> clazz, List<RealmObject> data) {
        MapperUtils.generateIds(obj, realm, clazz, data);
    }

    public static RealmModel getById(IRateArticleMapperRM obj, Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(obj, realm, domain);
    }

    public static RealmModel getById(IRateArticleMapperRM obj, Realm realm, Class modelClass, long id) {
        return MapperUtils.findById(obj, realm, modelClass, id);
    }

    public static RealmModel getById(IRateArticleMapperRM obj, Realm realm, Class modelClass, String key, String id) {
        return MapperUtils.findByField(obj, realm, modelClass, key, id);
    }

    public static String getIdField(IRateArticleMapperRM obj) {
        // Must match the @PrimaryKey field of RateArticleRM, which is named id.
        return "id";
    }

    public static String getName(IRateArticleMapperRM obj) {
        // The mapper's name is the record's simple class name.
        return "RateArticleRM";
    }

    public static <E extends RealmModel> long getNextId(IRateArticleMapperRM obj, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(obj, realm, clazz);
    }

    public static List<String> getRelatedListMapKeys(IRateArticleMapperRM obj) {
        return MapperUtils.emptyRelatedKeys(obj);
    }

    public static Mapper getRelatedMap(IRateArticleMapperRM obj, String key) {
        MapperUtils.defaultRelatedMap(obj, key);
        throw null;
    }

    public static String getRelatedMapField(IRateArticleMapperRM obj, String key, List<String> domainRelatedKeys) {
        return MapperUtils.getRelatedFieldName(obj, key, domainRelatedKeys);
    }

    public static <T extends CheckableModel> void save(IRateArticleMapperRM obj, Realm realm, String key, T domain) {
        MapperUtils.saveRelatedOne(obj, realm, key, domain);
    }

    public static <T extends CheckableModel> void save(IRateArticleMapperRM obj, Realm realm, String key, List<T> domain) {
        MapperUtils.saveRelatedList(obj, realm, key, domain);
    }

    public static void saveRelated(IRateArticleMapperRM obj, Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(obj, realm, domain);
    }

    public static void saveRelated(IRateArticleMapperRM obj, Realm realm, List data) {
        MapperUtils.saveRelatedAll(obj, realm, data);
    }

    public static void updateId(IRateArticleMapperRM obj, long id, CheckableModel domain) {
        MapperUtils.updateId(obj, id, domain);
    }

    public static void updateId(IRateArticleMapperRM obj, List domain, List data) {
        MapperUtils.updateIds(obj, domain, data);
    }
}
