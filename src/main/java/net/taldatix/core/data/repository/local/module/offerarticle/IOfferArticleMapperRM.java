/*
 * Declares the contract for turning a domain Line into the OfferArticle record stored in Realm,
 * and back again. Callers get an implementation through the instance constant, which
 * ServiceLocator resolves. The methods convert in both directions, generate and look up ids, save
 * related records and replace client ids with server ids.
 */
package net.taldatix.core.data.repository.local.module.offerarticle;

import app.model.base.CheckableModel;
import domain.line.Line;
import app.repository.query.Query;
import app.services.ServiceLocator;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public interface IOfferArticleMapperRM extends Mapper<Line, OfferArticle> {

    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialised, and every caller shares its result.
     */
    IOfferArticleMapperRM instance = ServiceLocator.locate(IOfferArticleMapperRM.class);

    @Override
    OfferArticle asData(Line thing);

    @Override
    Line asDomain(OfferArticle thing);

    @Override
    List<OfferArticle> asData(List<Line> things);

    /**
     * The implementation builds a Line that holds only this id and returns null for a null id.
     */
    Line asDomain(Long id);

    Line asDomain(Realm realm, long id);

    /**
     * Returns the stored id for a domain item; the implementation gets it from
     * MapperUtils.getDomainId.
     */
    long asDataLong(CheckableModel item);

    @Override
    Line asDomain(Realm realm, Line thing, List related);

    @Override
    Line asDomain(Realm realm, OfferArticle thing, Query query);

    @Override
    Line asDomain(Realm realm, Line thing, Query query);

    @Override
    List asDomain(Realm realm, List things, List related);

    @Override
    Class<OfferArticle> getModelClass();

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List<String> parentKeys);

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> _class, RealmObject item);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> _class, List<RealmObject> things);

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> _class);

    @Override
    OfferArticle getById(Realm realm, Line thing);

    @Override
    OfferArticle getById(Realm realm, Class _class, long id);

    @Override
    OfferArticle getById(Realm realm, Class _class, String key, String value);

    <T extends CheckableModel> void save(Realm realm, String key, T value);

    <T extends CheckableModel> void save(Realm realm, String key, List<T> list);

    @Override
    void saveRelated(Realm realm, Line thing);

    @Override
    void saveRelated(Realm realm, List things);

    @Override
    void updateId(long serverId, Line clientId);

    @Override
    void updateId(List serverId, List clientId);

    @Override
    String getIdField();

    @Override
    String getName();

}
