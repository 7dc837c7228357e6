/*
 * Every method takes the mapper as its first argument, and most forward straight to MapperUtils
 * with it. The rest return fixed values, or, given a query, expand the offer. There is no state,
 * so results depend only on the arguments and on MapperUtils. The implementation reports the id
 * field name, model class and name returned here.
 */
package net.taldatix.core.data.repository.local.module.offerarticle;

import app.model.base.CheckableModel;
import domain.line.Line;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.module.offer.IOfferMapperRM;

// Static implementations shared by the offer article mapper.
public abstract class OfferArticleMapperRMDefaults {

    /**
     * The mapper argument is ignored. id is the name of the primary-key field declared in
     * OfferArticle.
     */
    public static String getIdField(IOfferArticleMapperRM mapper) {
        return "id";
    }

    public static Class<OfferArticle> getModelClass(IOfferArticleMapperRM mapper) {
        return OfferArticle.class;
    }

    /**
     * The fixed name the implementation returns from getName.
     */
    public static String getName(IOfferArticleMapperRM mapper) {
        return "OfferArticleRM";
    }

    /**
     * Expands the offer only when a query with a select is given: selectMatching picks out the
     * part of the query that applies to the offer, and the offer mapper rebuilds the offer with
     * it. With a null query, or one without a select, thing comes back untouched. A null thing
     * with a selecting query throws NullPointerException at getOffer.
     */
    public static Line asDomain(IOfferArticleMapperRM mapper, Realm realm, Line thing, Query query) {
        if(query != null && query.hasSelect()) {
            // Uses IOfferMapperRM.instance rather than a per-mapper field, so this path and the
            // implementation's offerMapper come from separate ServiceLocator lookups.
            thing.setOffer(IOfferMapperRM.instance.asDomain(realm, thing.getOffer(), query.selectMatching("offer")));
        }

        // Returns the same Line it was given, changed in place rather than copied.
        return thing;
    }

    public static long asDataLong(IOfferArticleMapperRM mapper, CheckableModel item) {
        return MapperUtils.getDomainId(mapper, item);
    }

    public static CheckableModel asDomain(IOfferArticleMapperRM mapper, Realm realm, CheckableModel thing, List related) {
        return MapperUtils.loadRelatedDomain(mapper, realm, thing, related);
    }

    public static CheckableModel asDomain(IOfferArticleMapperRM mapper, Realm realm, RealmModel thing, Query query) {
        return MapperUtils.asDomainWithCriteria(mapper, realm, thing, query);
    }

    public static List asDomain(IOfferArticleMapperRM mapper, Realm realm, List things, List related) {
        // The list is returned as given; no new list is built.
        MapperUtils.asDomainsWithRelated(mapper, realm, things, related);
        return things;
    }

    public static long generateId(IOfferArticleMapperRM mapper, Realm realm, Class _class, RealmObject item) {
        return MapperUtils.generateIdIfNew(mapper, realm, _class, item);
    }

    public static void generateId(IOfferArticleMapperRM mapper, Realm realm, Class _class, List things) {
        MapperUtils.generateIds(mapper, realm, _class, things);
    }

    public static RealmModel getById(IOfferArticleMapperRM mapper, Realm realm, CheckableModel thing) {
        return MapperUtils.getDataById(mapper, realm, thing);
    }

    public static RealmModel getById(IOfferArticleMapperRM mapper, Realm realm, Class _class, long id) {
        return MapperUtils.findById(mapper, realm, _class, id);
    }

    public static RealmModel getById(IOfferArticleMapperRM mapper, Realm realm, Class _class, String key, String value) {
        return MapperUtils.findByField(mapper, realm, _class, key, value);
    }

    public static long getNextId(IOfferArticleMapperRM mapper, Realm realm, Class _class) {
        return MapperUtils.getNextId(mapper, realm, _class);
    }

    public static List getRelatedListMapKeys(IOfferArticleMapperRM mapper) {
        return MapperUtils.emptyRelatedKeys(mapper);
    }

    public static Mapper getRelatedMap(IOfferArticleMapperRM mapper, String key) {
        MapperUtils.defaultRelatedMap(mapper, key);
        throw null;
    }

    public static String getRelatedMapField(IOfferArticleMapperRM mapper, String key, List parentKeys) {
        return MapperUtils.getRelatedFieldName(mapper, key, parentKeys);
    }

    public static void save(IOfferArticleMapperRM mapper, Realm realm, String key, CheckableModel value) {
        MapperUtils.saveRelatedOne(mapper, realm, key, value);
    }

    public static void save(IOfferArticleMapperRM mapper, Realm realm, String key, List list) {
        MapperUtils.saveRelatedList(mapper, realm, key, list);
    }

    public static void saveRelated(IOfferArticleMapperRM mapper, Realm realm, CheckableModel thing) {
        MapperUtils.onSaveRelatedHook(mapper, realm, thing);
    }

    public static void saveRelated(IOfferArticleMapperRM mapper, Realm realm, List things) {
        MapperUtils.saveRelatedAll(mapper, realm, things);
    }

    public static void updateId(IOfferArticleMapperRM mapper, long serverId, CheckableModel clientId) {
        MapperUtils.updateId(mapper, serverId, clientId);
    }

    public static void updateId(IOfferArticleMapperRM mapper, List serverId, List clientId) {
        MapperUtils.updateIds(mapper, serverId, clientId);
    }

}
