package net.taldatix.core.data.repository.local.module.offerarticle;

import app.model.base.CheckableModel;
import domain.line.Line;
import app.repository.query.Query;
import app.services.ServiceLocator;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

/**
 * Maps between the domain Line and its stored form OfferArticle, where Line is the domain side and
 * OfferArticle the data side.
 */
public interface IOfferArticleMapperRM extends Mapper<Line, OfferArticle> {

    /**
     * Resolved once, when the interface is initialised, so an implementation must be registered
     * with ServiceLocator before this field is first read.
     */
    IOfferArticleMapperRM instance = ServiceLocator.locate(IOfferArticleMapperRM.class);

    @Override
    OfferArticle asData(Line thing);

    @Override
    Line asDomain(OfferArticle thing);

    @Override
    List<OfferArticle> asData(List<Line> things);

    /**
     * Gives back a Line carrying only the id, with no other field loaded.
     */
    Line asDomain(Long id);

    /**
     * Returns null only when realm is null. Otherwise it yields the same id-only Line as
     * asDomain(Long).
     */
    Line asDomain(c0 realm, long id);

    long asDataLong(CheckableModel item);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel thing, List related);

    @Override
    CheckableModel asDomain(c0 realm, n0 thing, Query query);

    @Override
    Line asDomain(c0 realm, Line thing, Query query);

    @Override
    List asDomain(c0 realm, List things, List related);

    @Override
    Class<OfferArticle> getModelClass();

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List<String> parentKeys);

    @Override
    <E extends n0> long generateId(c0 realm, Class<E> _class, p0 item);

    @Override
    <E extends n0> void generateId(c0 realm, Class<E> _class, List<p0> things);

    @Override
    <E extends n0> long getNextId(c0 realm, Class<E> _class);

    @Override
    n0 getById(c0 realm, CheckableModel thing);

    @Override
    n0 getById(c0 realm, Class _class, long id);

    @Override
    n0 getById(c0 realm, Class _class, String key, String value);

    <T extends CheckableModel> void save(c0 realm, String key, T value);

    <T extends CheckableModel> void save(c0 realm, String key, List<T> list);

    @Override
    void saveRelated(c0 realm, CheckableModel thing);

    @Override
    void saveRelated(c0 realm, List things);

    @Override
    void updateId(long serverId, CheckableModel clientId);

    @Override
    void updateId(List serverId, List clientId);

    @Override
    String getIdField();

    @Override
    String getName();

}
