/*
 * Declares the mapping contract between the domain Offer and the stored OfferRM record, narrowing
 * the generic Mapper methods to these two types and adding id-only lookups that accept any
 * CheckableModel. One implementation is looked up once and shared through the instance field, so
 * conversion, id generation, related saves and id updates for offers are all reachable from that
 * single object.
 */
package net.taldatix.core.data.repository.local.module.offer;

import app.model.base.CheckableModel;
import domain.offer.Offer;
import app.repository.query.Query;
import app.services.ServiceLocator;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IOfferMapperRM extends Mapper<Offer, OfferRM>
{
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized, and every use of IOfferMapperRM.instance shares the result.
     */
    IOfferMapperRM instance = ServiceLocator.locate(IOfferMapperRM.class);

    @Override
    OfferRM asData(Offer model);

    @Override
    List<OfferRM> asData(List<Offer> models);

    /**
     * Accepts any checkable model, not only an Offer; the implementation reads the id through
     * MapperUtils.getDomainId.
     */
    long asDataLong(CheckableModel model);

    /**
     * The implementation returns an Offer stub holding only the id, or null when realm is null.
     */
    CheckableModel asDomain(Realm realm, long id);

    @Override
    Offer asDomain(Realm realm, Offer model, List relatedMapKeys);

    @Override
    Offer asDomain(Realm realm, OfferRM model, Query query);

    @Override
    Offer asDomain(OfferRM model);

    /**
     * Same id-only stub as above but without a Realm; a null id gives null.
     */
    CheckableModel asDomain(Long id);

    /**
     * Refines an Offer that is already built, using the query, unlike the OfferRM overload above,
     * which converts stored data.
     */
    Offer asDomain(Realm realm, Offer checkableModel, Query query);

    @Override
    List asDomain(Realm realm, List models, List relatedMapKeys);

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject model);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> models);

    @Override
    OfferRM getById(Realm realm, Offer model);

    @Override
    OfferRM getById(Realm realm, Class clazz, long id);

    @Override
    OfferRM getById(Realm realm, Class clazz, String field, String id);

    @Override
    String getIdField();

    @Override
    Class<OfferRM> getModelClass();

    @Override
    String getName();

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List<String> naturalKeys);

    <T extends CheckableModel> void save(Realm realm, String key, T model);

    <T extends CheckableModel> void save(Realm realm, String key, List<T> model);

    @Override
    void saveRelated(Realm realm, Offer model);

    @Override
    void saveRelated(Realm realm, List models);

    @Override
    void updateId(long id, Offer model);

    @Override
    void updateId(List lastUsedIds, List models);
}
