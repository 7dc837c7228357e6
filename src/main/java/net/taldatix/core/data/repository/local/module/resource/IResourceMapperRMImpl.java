/*
 * Implements the Resource mapper. The field-by-field conversions between Resource and ResourceRM
 * are written out here. Id generation, lookups, related-object loading and saving are passed to
 * the shared MapperUtils helpers, each of which gets this mapper so it can call back into it. The
 * id field name, model class, mapper name and the validated conversions come from
 * ResourceMapperDefaults. The two value mappers are fetched from the ServiceLocator when an
 * instance is built and are used in both conversion directions.
 */
package net.taldatix.core.data.repository.local.module.resource;

import domain.resource.Resource;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.mapper.valueobject.IPathMapper;
import net.taldatix.core.data.repository.mapper.valueobject.IUrlMapper;

public class IResourceMapperRMImpl implements IResourceMapperRM {

    /**
     * Converts the domain subscription to and from the stored path string; used by both asDomain
     * overloads that set a subscription, and by asData.
     */
    private final IPathMapper pathMapper = ServiceLocator.locate(IPathMapper.class);
    private final IUrlMapper urlMapper = ServiceLocator.locate(IUrlMapper.class);

    @Override
    public ResourceRM asData(Resource object) {
        if (object == null) {
            return null;
        }

        // Each call creates a new unmanaged ResourceRM; nothing is written to a Realm here.
        ResourceRM result = new ResourceRM();

        result.setName(object.getName());
        result.setPath(pathMapper.asData(object.getSubscription()));
        result.setUrl(urlMapper.asData(object.getUsage()));
        // The stored active flag is taken from the domain suspended flag, and asDomain copies
        // isActive back into setSuspended, so the value comes back unchanged after a round trip.
        result.setActive(object.isSuspended());

        return result;
    }

    @Override
    public Resource asDomain(ResourceRM object) {
        if (object == null) {
            return null;
        }

        Resource result = new Resource();

        // getName5 returns the stored primary key name.
        result.setName(object.getName5());
        result.setSubscription(pathMapper.asDomain(object.getPath()));
        result.setUsage(urlMapper.asDomain(object.getUrl()));
        result.setSuspended(object.isActive());

        return result;
    }

    @Override
    public List<ResourceRM> asData(List<Resource> object) {
        if (object == null) {
            return null;
        }

        // The output keeps the input's order and size. A null element maps to a null entry because
        // asData(null) returns null, so [a, null] becomes [rmA, null].
        List<ResourceRM> result = new ArrayList<>(object.size());

        for (Resource item : object) {
            result.add(asData(item));
        }

        return result;
    }

    @Override
    public Resource asDomain(Long object) {
        // Only null yields null; any other value gives a new Resource with no fields set.
        if (object == null) {
            return null;
        }
        return new Resource();
    }

    @Override
    public Resource asDomain(Realm realm, long objectId) {
        // Without a Realm there is no path to read, so null is returned.
        if (realm == null) {
            return null;
        }

        Resource model = new Resource();
        if (realm != null) {
            // Realm.getPath gives the file path of the open Realm, which pathMapper turns into the
            // domain subscription.
            model.setSubscription(pathMapper.asDomain(realm.getPath()));
        }
        return model;
    }

    @Override
    public long asDataLong(CheckableModel source) {
        return MapperUtils.getDomainId(this, source);
    }

    @Override
    public String asDataValidated(Resource source) {
        return ResourceMapperDefaults.asDataValidated(this, source);
    }

    @Override
    public ResourceRM asDataValidatedRM(Resource source) {
        return ResourceMapperDefaults.asDataValidatedRM(this, source);
    }

    @Override
    public Resource asDomain(Realm realm, Resource target, Query query) {
        MapperUtils.rejectRelatedCriteria(this, realm, target, query);
        // The target passed in is returned as the same instance, not a copy.
        return target;
    }

    @Override
    public Resource asDomain(Realm realm, Resource target, List relatedMappers) {
        return (Resource) MapperUtils.loadRelatedDomain(this, realm, target, relatedMappers);
    }

    @Override
    public Resource asDomain(Realm realm, ResourceRM source, Query query) {
        return (Resource) MapperUtils.asDomainWithCriteria(this, realm, source, query);
    }

    @Override
    public Resource asDomain(String id) {
        return (Resource) ResourceMapperDefaults.asDomain(this, id);
    }

    @Override
    public List asDomain(Realm realm, List sources, List relatedMappers) {
        MapperUtils.asDomainsWithRelated(this, realm, sources, relatedMappers);
        // The list passed in is returned, so any changes made by asDomainsWithRelated are made to
        // that same list object.
        return sources;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject source) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, source);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> source) {
        MapperUtils.generateIds(this, realm, clazz, source);
    }

    @Override
    public ResourceRM getById(Realm realm, Class clazz, long id) {
        return (ResourceRM) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public ResourceRM getById(Realm realm, Class clazz, String fieldName, String id) {
        return (ResourceRM) MapperUtils.findByField(this, realm, clazz, fieldName, id);
    }

    @Override
    public ResourceRM getById(Realm realm, Resource source) {
        // The lookup runs on the name field with the resource's name, going back through
        // getById(realm, clazz, fieldName, id).
        return (ResourceRM) ResourceMapperDefaults.getById(this, realm, source);
    }

    @Override
    public String getIdField() {
        // Comes from ResourceMapperDefaults as "name", which matches the @PrimaryKey field of
        // ResourceRM.
        return ResourceMapperDefaults.getIdField(this);
    }

    @Override
    public Class<ResourceRM> getModelClass() {
        return ResourceMapperDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return ResourceMapperDefaults.getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        // The key list comes from the shared empty default, so this mapper declares no related
        // list mappings.
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String fieldName) {
        // throw null raises a NullPointerException, so a caller gets an exception rather than a
        // Mapper even if defaultRelatedMap returns normally.
        MapperUtils.defaultRelatedMap(this, fieldName);
        // never returns a value
        throw null;
    }

    @Override
    public String getRelatedMapField(String primaryFieldName, List<String> path) {
        return MapperUtils.getRelatedFieldName(this, primaryFieldName, path);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String fieldName, T source) {
        MapperUtils.saveRelatedOne(this, realm, fieldName, source);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String fieldName, List<T> sources) {
        MapperUtils.saveRelatedList(this, realm, fieldName, sources);
    }

    @Override
    public void saveRelated(Realm realm, Resource source) {
        MapperUtils.onSaveRelatedHook(this, realm, source);
    }

    @Override
    public void saveRelated(Realm realm, List source) {
        MapperUtils.saveRelatedAll(this, realm, source);
    }

    @Override
    public void updateId(long previousId, Resource source) {
        MapperUtils.updateId(this, previousId, source);
    }

    @Override
    public void updateId(List previousIds, List source) {
        MapperUtils.updateIds(this, previousIds, source);
    }
}
