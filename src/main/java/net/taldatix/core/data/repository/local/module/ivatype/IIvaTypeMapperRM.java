/*
 * Declares the mapping contract between the domain IvaType and its Realm-stored form IvaTypeRM, on
 * top of the generic Mapper. It covers single and list conversions in both directions, lookups by
 * id or by field, id generation and update, and saving of related models. Callers obtain an
 * implementation through the instance constant rather than constructing one.
 */
package net.taldatix.core.data.repository.local.module.ivatype;

import app.repository.query.Query;

import app.model.base.CheckableModel;
import settings.coordinates.IvaType;
import app.services.ServiceLocator;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

/**
 * IIvaTypeMapperRM is an interface to map IvaType from {@link IvaType} to IvaTypeRM
 */
public interface IIvaTypeMapperRM extends Mapper<IvaType, IvaTypeRM> {

    /**
     * Interface fields are implicitly public static final, so ServiceLocator.locate runs once,
     * when the interface is first initialized, and every later read of instance sees that same
     * object.
     */
    IIvaTypeMapperRM instance = ServiceLocator.locate(IIvaTypeMapperRM.class);

    @Override
    IvaTypeRM asData(IvaType model);

    /**
     * Builds a domain object from a bare id value; IIvaTypeMapperRMImpl narrows the return type to
     * IvaType and answers null for a null value.
     */
    CheckableModel asDomain(Long value);

    @Override
    IvaType asDomain(IvaTypeRM modelRM);

    @Override
    List<IvaTypeRM> asData(List<IvaType> modelList);
    /**
     * Like asDomain(Long) but given a Realm; the implementation only checks that the realm is
     * non-null and does not read from it.
     */
    CheckableModel asDomain(Realm realm, long id);


    /**
     * Reads the id of a domain model back out as a long; the implementation gets it from
     * MapperUtils.getDomainId.
     */
    long asDataLong(CheckableModel model);

    @Override
    IvaType asDomain(Realm realm, IvaType model, Query query);

    @Override
    IvaType asDomain(Realm realm, IvaType model, List related);

    @Override
    IvaType asDomain(Realm realm, IvaTypeRM realmModel, Query query);

    @Override
    Class<IvaTypeRM> getModelClass();

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String relatedModelName);

    @Override
    List asDomain(Realm realm, List models, List relatedKeys);

    @Override
    IvaTypeRM getById(Realm realm, IvaType model);

    @Override
    IvaTypeRM getById(Realm realm, Class modelClass, long modelId);

    @Override
    IvaTypeRM getById(Realm realm, Class modelClass, String idField, String id);

    @Override
    String getIdField();

    @Override
    String getName();

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject model);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> models);

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    @Override
    void updateId(long id, IvaType model);

    @Override
    void updateId(List ids, List models);

    @Override
    String getRelatedMapField(String relatedModelName, List relatedMapKeys);

    <T extends CheckableModel> void save(Realm realm, String relatedField, T relatedModel);

    <T extends CheckableModel> void save(Realm realm, String relatedField, List<T> relatedModels);

    @Override
    void saveRelated(Realm realm, IvaType dataModel);

    @Override
    void saveRelated(Realm realm, List models);
}
