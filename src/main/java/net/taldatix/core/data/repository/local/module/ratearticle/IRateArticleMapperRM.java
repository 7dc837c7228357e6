/*
 * Declares how the domain Charge converts to and from the stored RateArticleRM record: single and
 * list conversions in each direction, conversions that use a Realm with a Query or related keys,
 * id generation and lookup, and saving of related data. The static instance gives callers one
 * ready implementation of this contract.
 */
package net.taldatix.core.data.repository.local.module.ratearticle;

import domain.charge.Charge;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

import org.mapstruct.factory.Mappers;

public interface IRateArticleMapperRM extends Mapper<Charge, RateArticleRM> {
    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface with the Impl
     * suffix, here IRateArticleMapperRMImpl, once when the interface is first initialised.
     */
    IRateArticleMapperRM instance = Mappers.getMapper(IRateArticleMapperRM.class);

    Class<RateArticleRM> getModelClass();

    RateArticleRM asData(Charge domain);
    Charge asDomain(RateArticleRM data);

    List<RateArticleRM> asData(List<Charge> domain);

    /**
     * In the implementation shown, this builds a Charge whose only set field is the given id, or
     * returns null for a null id.
     */
    Charge asDomain(Long rateId);

    Charge asDomain(Realm realm, long id);

    long asDataLong(CheckableModel domain);

    Charge asDomain(Realm realm, Charge domain, Query query);

    Charge asDomain(Realm realm, Charge domain, List<String> relatedKeys);

    Charge asDomain(Realm realm, RateArticleRM data, Query query);

    List asDomain(Realm realm, List data, List relatedFields);

    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);

    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> data);

    RateArticleRM getById(Realm realm, Charge domain);

    RateArticleRM getById(Realm realm, Class modelClass, long id);

    RateArticleRM getById(Realm realm, Class modelClass, String key, String id);

    String getIdField();

    String getName();

    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    List<String> getRelatedListMapKeys();

    Mapper getRelatedMap(String key);

    String getRelatedMapField(String key, List<String> domainRelatedKeys);

    <T extends CheckableModel> void save(Realm realm, String key, T domain);

    <T extends CheckableModel> void save(Realm realm, String key, List<T> domain);

    void saveRelated(Realm realm, Charge domain);

    void saveRelated(Realm realm, List data);

    void updateId(long id, Charge domain);

    void updateId(List domain, List data);
}
