package net.taldatix.core.data.repository.local.module.ivatype;

import app.repository.query.Query;

import app.model.base.CheckableModel;
import settings.coordinates.IvaType;
import app.services.ServiceLocator;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

/**
 * IIvaTypeMapperRM is an interface to map IvaType from {@link IvaType} to IvaTypeRM
 */
public interface IIvaTypeMapperRM extends Mapper {

    /**
     * The shared mapper is looked up from ServiceLocator once, when this interface is initialised.
     * Callers use this field instead of creating the implementation themselves.
     */
    IIvaTypeMapperRM instance = ServiceLocator.locate(IIvaTypeMapperRM.class);

    @Override
    IvaTypeRM asData(IvaType model);

    /**
     * Builds a domain model that holds only the given id. The shown implementation returns null
     * for a null id.
     */
    CheckableModel asDomain(Long value);

    @Override
    IvaType asDomain(IvaTypeRM modelRM);

    @Override
    List<IvaTypeRM> asData(List<IvaType> modelList);
    /**
     * Builds a domain model from a bare id. The shown implementation returns null when realm is
     * null and otherwise uses only the id.
     */
    CheckableModel asDomain(c0 realm, long id);


    long asDataLong(CheckableModel model);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel model, Query query);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel model, List related);

    @Override
    CheckableModel asDomain(c0 realm, n0 realmModel, Query query);

    @Override
    Class<IvaTypeRM> getModelClass();

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String relatedModelName);

    @Override
    List asDomain(c0 realm, List models, List relatedKeys);

    @Override
    n0 getById(c0 realm, CheckableModel model);

    @Override
    n0 getById(c0 realm, Class modelClass, long modelId);

    @Override
    n0 getById(c0 realm, Class modelClass, String idField, String id);

    @Override
    String getIdField();

    @Override
    String getName();

    @Override
    <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 model);

    @Override
    <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> models);

    @Override
    <E extends n0> long getNextId(c0 realm, Class<E> clazz);

    @Override
    void updateId(long id, CheckableModel model);

    @Override
    void updateId(List ids, List models);

    @Override
    String getRelatedMapField(String relatedModelName, List relatedMapKeys);

    <T extends CheckableModel> void save(c0 realm, String relatedField, T relatedModel);

    <T extends CheckableModel> void save(c0 realm, String relatedField, List<T> relatedModels);

    @Override
    void saveRelated(c0 realm, CheckableModel dataModel);

    @Override
    void saveRelated(c0 realm, List models);
}
