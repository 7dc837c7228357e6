/*
 * Declares how a domain Resource is converted to and from its Realm-stored form ResourceRM. It
 * combines the generic Mapper operations with lookups and validated conversions specific to
 * Resource. Callers get the shared implementation through the instance constant and use it with an
 * open Realm for id generation, lookups and saving related objects.
 */
package net.taldatix.core.data.repository.local.module.resource;

import domain.resource.Resource;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IResourceMapperRM extends Mapper<Resource, ResourceRM> {

    /**
     * Interface fields are implicitly static and final, so the locator is queried once, when the
     * interface is first initialized, and every caller shares that result.
     */
    IResourceMapperRM instance = ServiceLocator.locate(IResourceMapperRM.class);

    @Override
    Resource asDomain(Realm realm, ResourceRM source, Query query);

    @Override
    List asDomain(Realm realm, List source, List relatedMappers);

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject source);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> source);

    @Override
    ResourceRM getById(Realm realm, Class clazz, long id);

    @Override
    ResourceRM getById(Realm realm, Class clazz, String fieldName, String id);

    @Override
    String getIdField();

    @Override
    Class<ResourceRM> getModelClass();

    @Override
    String getName();

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String fieldName);

    @Override
    String getRelatedMapField(String primaryFieldName, List<String> path);

    <T extends CheckableModel> void save(Realm realm, String fieldName, T source);

    <T extends CheckableModel> void save(Realm realm, String fieldName, List<T> sources);

    @Override
    void saveRelated(Realm realm, Resource source);

    @Override
    void saveRelated(Realm realm, List source);

    @Override
    void updateId(long previousId, Resource source);

    @Override
    void updateId(List previousIds, List source);

    // Resource -> ResourceRM
    @Override
    ResourceRM asData(Resource object);

    // ResourceRM -> Resource
    @Override
    Resource asDomain(ResourceRM object);

    @Override
    List<ResourceRM> asData(List<Resource> object);

    /**
     * Converts from a boxed number; in the implementation only null gives null.
     */
    Resource asDomain(Long object);

    Resource asDomain(Realm realm, long objectId);

    long asDataLong(CheckableModel source);

    /**
     * The implementation returns the resource's name when it passes validation, otherwise null.
     */
    String asDataValidated(Resource source);

    /**
     * Validated counterpart of asData: it returns a ResourceRM only for a resource that passes
     * validation.
     */
    ResourceRM asDataValidatedRM(Resource source);

    @Override
    Resource asDomain(Realm realm, Resource target, Query query);

    @Override
    Resource asDomain(Realm realm, Resource target, List relatedMappers);

    /**
     * Builds a domain Resource from a string key, the same kind of value stored as the ResourceRM
     * primary key.
     */
    Resource asDomain(String id);

    /**
     * Looks up the stored row by the domain object's name key rather than by a numeric id.
     */
    ResourceRM getById(Realm realm, Resource source);

}
