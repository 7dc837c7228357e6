/*
 * Declares how a LocationEntity is converted to and from the stored LocationArticleRM row,
 * together with the Realm-side lookups, id handling and related-record saving that the generic
 * Mapper requires. Callers reach it through the shared INSTANCE. ILocationArticleMapperRMImpl
 * supplies the bodies, mostly by passing itself to MapperUtils. The name, id field and model class
 * come from LocationArticleMapperDefaults.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import app.model.base.CheckableModel;
import contact.LocationEntity;
import app.repository.query.Query;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import java.util.List;

/**
 * Maps between the domain LocationEntity and the stored LocationArticleRM. The overloads that take
 * a Realm handle are implemented by delegating to MapperUtils.
 */
public interface ILocationArticleMapperRM extends Mapper<LocationEntity,LocationArticleRM> {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix from the
     * same package. INSTANCE is therefore a single ILocationArticleMapperRMImpl, shared by every
     * caller, including LocationArticleMapper.getMapper.
     */
    ILocationArticleMapperRM INSTANCE = Mappers.getMapper(ILocationArticleMapperRM.class);

    @Override
    String getName();
    @Override
    Class<LocationArticleRM> getModelClass();
    @Override
    String getIdField();
    @Override
    LocationArticleRM asData(LocationEntity domain);
    @Override
    LocationEntity asDomain(LocationArticleRM data);
    LocationEntity asDomain(Long id);
    LocationEntity asDomain(Realm realm, long id);
    @Override
    List<LocationArticleRM> asData(List<LocationEntity> domains);

    long asDataLong(CheckableModel domain);
    @Override
    LocationEntity asDomain(Realm realm, LocationEntity model, Query query);
    @Override
    LocationEntity asDomain(Realm realm, LocationEntity model, List related);
    @Override
    LocationEntity asDomain(Realm realm, LocationArticleRM data, Query query);
    @Override
    List asDomain(Realm realm, List domains, List datas);
    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);
    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> datas);
    /**
     * The three getById overloads find the stored row in one of three ways: from a domain object,
     * from a numeric id, or from a named field and a string value. The string key field for this
     * type is uuid.
     */
    @Override
    LocationArticleRM getById(Realm realm, LocationEntity domain);
    @Override
    LocationArticleRM getById(Realm realm, Class clazz, long id);
    @Override
    LocationArticleRM getById(Realm realm, Class clazz, String idField, String id);
    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);
    @Override
    List<String> getRelatedListMapKeys();
    @Override
    Mapper getRelatedMap(String field);
    @Override
    String getRelatedMapField(String field, List<String> path);
    <T extends CheckableModel> void save(Realm realm, String field, T domain);
    <T extends CheckableModel> void save(Realm realm, String field, List<T> domains);
    @Override
    void saveRelated(Realm realm, LocationEntity domain);
    @Override
    void saveRelated(Realm realm, List objs);
    @Override
    void updateId(long id, LocationEntity domain);
    @Override
    void updateId(List ids, List domains);
}
