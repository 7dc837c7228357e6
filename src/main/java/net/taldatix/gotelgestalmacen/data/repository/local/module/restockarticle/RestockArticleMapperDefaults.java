/*
 * Holds static default behaviour for the restock-article mapper, with each method taking the
 * mapper as its first argument. The query-driven path runs from the CheckableModel defaultAsDomain
 * to the mapper's typed overload and then to defaultAsDomain(RestockArticle). That last step finds
 * the article and warehouse mappers through the mapper's getRelatedMap and loads those related
 * objects when the query selects fields. Most other methods forward straight to MapperUtils. The
 * class is abstract and has only static members, so it cannot be instantiated directly.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.article.Article;
import app.warehouse.model.Warehouse;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.article.IArticleMapperRM;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public abstract class RestockArticleMapperDefaults {

    public static CheckableModel defaultAsDomain(IRestockArticleMapperRM mapper, Realm realm, CheckableModel data, Query query) {
        // Unchecked cast before calling the typed overload: a different CheckableModel subtype
        // throws ClassCastException, and null reaches the typed overload as null.
        return mapper.asDomain(realm, (RestockArticle) data, query);
    }

    public static Class defaultGetModelClass(IRestockArticleMapperRM mapper) {
        // Returns RestockArticleRM.class whatever mapper is passed.
        return RestockArticleRM.class;
    }

    public static Mapper defaultGetRelatedMap(IRestockArticleMapperRM mapper, String type) {
        // Matching uses contains, not equality, and article is tested first. So "article" and
        // "restockarticle" both give the article mapper, "warehouse" gives the warehouse mapper,
        // and anything else gives null. A null type throws NullPointerException.
        if (type.contains("article")) return IArticleMapperRM.instance;
        else if (type.contains("warehouse")) return IWarehouseMapperRM.INSTANCE;
        else return null;
    }

    public static RestockArticle defaultAsDomain(IRestockArticleMapperRM mapper, Realm realm, RestockArticle domain, Query query) {
        // Related objects are loaded only when a query is present and selects fields; with a null
        // query or no select, the domain comes back exactly as passed.
        if (query != null && query.hasSelect()) {
            // The related mapper receives whatever article the field currently holds, plus the
            // part of the query matching the article key. Its result replaces the field on the
            // same domain instance, which is mutated and returned, not copied. A null domain
            // throws NullPointerException here.
            domain.setArticle((Article) mapper.getRelatedMap("article").asDomain(realm, domain.getArticle(), query.selectMatching("article")));
            // The same step for the warehouse runs after the article step, so if the article step
            // throws, the warehouse field is left as it was.
            domain.setWarehouse((Warehouse) mapper.getRelatedMap("warehouse").asDomain(realm, domain.getWarehouse(), query.selectMatching("warehouse")));
        }
        return domain;
    }

    public static long defaultAsDataLong(IRestockArticleMapperRM mapper, CheckableModel domain) {
        return MapperUtils.getDomainId(mapper, domain);
    }

    public static CheckableModel defaultAsDomain(IRestockArticleMapperRM mapper, Realm realm, CheckableModel data, List relateds) {
        return MapperUtils.loadRelatedDomain(mapper, realm, data, relateds);
    }

    public static CheckableModel defaultAsDomain(IRestockArticleMapperRM mapper, Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(mapper, realm, data, query);
    }

    public static List defaultAsDomain(IRestockArticleMapperRM mapper, Realm realm, List data, List relateds) {
        // Returns the input list itself, so the caller sees whatever the helper did to its
        // elements.
        MapperUtils.asDomainsWithRelated(mapper, realm, data, relateds);
        return data;
    }

    public static long defaultGenerateId(IRestockArticleMapperRM mapper, Realm realm, Class dataClass, RealmObject data) {
        return MapperUtils.generateIdIfNew(mapper, realm, dataClass, data);
    }

    public static void defaultGenerateId(IRestockArticleMapperRM mapper, Realm realm, Class dataClass, List list) {
        MapperUtils.generateIds(mapper, realm, dataClass, list);
    }

    public static RealmModel defaultGetById(IRestockArticleMapperRM mapper, Realm realm, CheckableModel data) {
        return MapperUtils.getDataById(mapper, realm, data);
    }

    public static RealmModel defaultGetById(IRestockArticleMapperRM mapper, Realm realm, Class clazz, long l) {
        return MapperUtils.findById(mapper, realm, clazz, l);
    }

    public static RealmModel defaultGetById(IRestockArticleMapperRM mapper, Realm realm, Class clazz, String name, String value) {
        return MapperUtils.findByField(mapper, realm, clazz, name, value);
    }

    public static String defaultGetIdField(IRestockArticleMapperRM mapper) {
        MapperUtils.defaultIdField(mapper);
        throw null;
    }

    public static String defaultGetName(IRestockArticleMapperRM mapper) {
        // A constant string, identical to the record class's simple name.
        return "RestockArticleRM";
    }

    public static long defaultGetNextId(IRestockArticleMapperRM mapper, Realm realm, Class dataClass) {
        return MapperUtils.getNextId(mapper, realm, dataClass);
    }

    public static List defaultGetRelatedListMapKeys(IRestockArticleMapperRM mapper) {
        return MapperUtils.emptyRelatedKeys(mapper);
    }

    public static String defaultGetRelatedMapField(IRestockArticleMapperRM mapper, String type, List relateds) {
        return MapperUtils.getRelatedFieldName(mapper, type, relateds);
    }

    public static void defaultSave(IRestockArticleMapperRM mapper, Realm realm, String relatedField, CheckableModel data) {
        MapperUtils.saveRelatedOne(mapper, realm, relatedField, data);
    }

    public static void defaultSave(IRestockArticleMapperRM mapper, Realm realm, String relatedField, List list) {
        MapperUtils.saveRelatedList(mapper, realm, relatedField, list);
    }

    public static void defaultSaveRelated(IRestockArticleMapperRM mapper, Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(mapper, realm, domain);
    }

    public static void defaultSaveRelated(IRestockArticleMapperRM mapper, Realm realm, List list) {
        MapperUtils.saveRelatedAll(mapper, realm, list);
    }

    public static void defaultUpdateId(IRestockArticleMapperRM mapper, long id, CheckableModel domain) {
        MapperUtils.updateId(mapper, id, domain);
    }

    public static void defaultUpdateId(IRestockArticleMapperRM mapper, List dataList, List domains) {
        MapperUtils.updateIds(mapper, dataList, domains);
    }
}
