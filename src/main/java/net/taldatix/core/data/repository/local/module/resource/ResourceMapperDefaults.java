/*
 * Provides static helpers that take the mapper as an explicit self argument and give
 * Resource-specific defaults: the key field, the model class, the mapper name, the validated
 * conversions and a lookup by name. Most of the other methods pass their arguments straight to
 * MapperUtils, the same calls IResourceMapperRMImpl makes inline. The class is abstract, holds no
 * state, and is used only through its static methods.
 */
package net.taldatix.core.data.repository.local.module.resource;

import domain.resource.Resource;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.util.FilterUtils;
import app.util.StringUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

public abstract class ResourceMapperDefaults {

    public static String asDataValidated(IResourceMapperRM self, Resource source) {
        // Validation decides the result: a resource rejected by FilterUtils.isValid gives null
        // instead of its name.
        return FilterUtils.isValid(source) ? source.getName() : null;
    }

    public static ResourceRM asDataValidatedRM(IResourceMapperRM self, Resource source) {
        // The conversion goes through self.asData, so the result follows whatever mapping the
        // given mapper performs.
        return FilterUtils.isValid(source) ? self.asData(source) : null;
    }

    public static Resource asDomain(IResourceMapperRM self, String id) {
        // A blank id produces an empty Resource; a non-blank id such as "abc" produces new
        // Resource("abc").
        if (!StringUtils.isNotBlank(id)) {
            return new Resource();
        }
        return new Resource(id);
    }

    public static RealmModel getById(IResourceMapperRM self, Realm realm, CheckableModel source) {
        // The cast requires a Resource; any other CheckableModel throws ClassCastException.
        return self.getById(realm, (Resource) source);
    }

    public static Class getModelClass(IResourceMapperRM self) {
        return ResourceRM.class;
    }

    public static ResourceRM getById(IResourceMapperRM self, Realm realm, Resource source) {
        // Uses the mapper's own id field and model class, so with these defaults it searches
        // ResourceRM where name equals source.getName(); source must not be null because getName
        // is called on it.
        return (ResourceRM) self.getById(realm, self.getModelClass(), self.getIdField(), source.getName());
    }

    public static long asDataLong(IResourceMapperRM self, CheckableModel source) {
        // Same delegation IResourceMapperRMImpl.asDataLong performs.
        return MapperUtils.getDomainId(self, source);
    }

    public static CheckableModel asDomain(IResourceMapperRM self, Realm realm, CheckableModel target, Query query) {
        MapperUtils.rejectRelatedCriteria(self, realm, target, query);
        return target;
    }

    public static CheckableModel asDomain(IResourceMapperRM self, Realm realm, CheckableModel target, List relatedMappers) {
        return MapperUtils.loadRelatedDomain(self, realm, target, relatedMappers);
    }

    public static CheckableModel asDomain(IResourceMapperRM self, Realm realm, RealmModel source, Query query) {
        return MapperUtils.asDomainWithCriteria(self, realm, source, query);
    }

    public static List asDomain(IResourceMapperRM self, Realm realm, List sources, List relatedMappers) {
        MapperUtils.asDomainsWithRelated(self, realm, sources, relatedMappers);
        return sources;
    }

    public static long generateId(IResourceMapperRM self, Realm realm, Class clazz, RealmObject source) {
        return MapperUtils.generateIdIfNew(self, realm, clazz, source);
    }

    public static void generateId(IResourceMapperRM self, Realm realm, Class clazz, List source) {
        MapperUtils.generateIds(self, realm, clazz, source);
    }

    public static RealmModel getById(IResourceMapperRM self, Realm realm, Class clazz, long id) {
        return MapperUtils.findById(self, realm, clazz, id);
    }

    public static RealmModel getById(IResourceMapperRM self, Realm realm, Class clazz, String fieldName, String id) {
        return MapperUtils.findByField(self, realm, clazz, fieldName, id);
    }

    public static String getIdField(IResourceMapperRM self) {
        // name is the @PrimaryKey of ResourceRM, so a lookup on this field matches at most one
        // stored row.
        return "name";
    }

    public static String getName(IResourceMapperRM self) {
        // The reported mapper name is the same as the stored model's simple class name.
        return "ResourceRM";
    }

    public static long getNextId(IResourceMapperRM self, Realm realm, Class clazz) {
        return MapperUtils.getNextId(self, realm, clazz);
    }

    public static List getRelatedListMapKeys(IResourceMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static Mapper getRelatedMap(IResourceMapperRM self, String fieldName) {
        // throw null raises a NullPointerException after defaultRelatedMap, so this method never
        // hands back a Mapper.
        MapperUtils.defaultRelatedMap(self, fieldName);
        // never returns a value
        throw null;
    }

    public static String getRelatedMapField(IResourceMapperRM self, String primaryFieldName, List path) {
        return MapperUtils.getRelatedFieldName(self, primaryFieldName, path);
    }

    public static void save(IResourceMapperRM self, Realm realm, String fieldName, CheckableModel source) {
        MapperUtils.saveRelatedOne(self, realm, fieldName, source);
    }

    public static void save(IResourceMapperRM self, Realm realm, String fieldName, List sources) {
        MapperUtils.saveRelatedList(self, realm, fieldName, sources);
    }

    public static void saveRelated(IResourceMapperRM self, Realm realm, CheckableModel source) {
        MapperUtils.onSaveRelatedHook(self, realm, source);
    }

    public static void saveRelated(IResourceMapperRM self, Realm realm, List source) {
        MapperUtils.saveRelatedAll(self, realm, source);
    }

    public static void updateId(IResourceMapperRM self, long previousId, CheckableModel source) {
        MapperUtils.updateId(self, previousId, source);
    }

    public static void updateId(IResourceMapperRM self, List previousIds, List source) {
        MapperUtils.updateIds(self, previousIds, source);
    }
}
