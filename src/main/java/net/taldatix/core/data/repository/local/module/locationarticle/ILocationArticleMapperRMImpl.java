/*
 * Implements the location-article mapper. The plain asData and asDomain methods copy fields by
 * hand between LocationEntity and LocationArticleRM. The Realm-aware lookups, id generation and
 * related-record saving pass this mapper to static helpers in MapperUtils, then return the result,
 * cast to the concrete type where the helper's return type is wider. Name, id field and model
 * class are read from LocationArticleMapperDefaults, so those constants sit in one place.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import app.model.base.CheckableModel;
import contact.LocationEntity;
import app.repository.query.Query;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.ArrayList;
import java.util.List;

public class ILocationArticleMapperRMImpl implements ILocationArticleMapperRM {

    /**
     * Copies the domain fields onto a new row, and a null domain gives null. The pairs do not
     * follow the names: title becomes uuid (the primary key), start becomes createdAt, end becomes
     * updatedAt, title2 becomes locationLabel, and visible becomes published.
     */
    @Override
    public LocationArticleRM asData(LocationEntity domain) {
        if ( domain == null ) {
            return null;
        }

        LocationArticleRM locationArticleRM = new LocationArticleRM();

        locationArticleRM.assignUuid( domain.getTitle() );
        locationArticleRM.assignCreatedAt( domain.getStart() );
        locationArticleRM.assignUpdatedAt( domain.getEnd() );
        locationArticleRM.assignLocationLabel( domain.getTitle2() );
        locationArticleRM.assignPublished( domain.isVisible() );

        return locationArticleRM;
    }

    /**
     * Builds a new LocationEntity from the row, and null gives null. The row's getTitle returns
     * its uuid, so the key lands in the entity's uuid, while locationLabel goes to title. For
     * example, an entity with title A and title2 B that is stored through asData comes back with
     * uuid A and title B.
     */
    @Override
    public LocationEntity asDomain(LocationArticleRM data) {
        if ( data == null ) {
            return null;
        }

        LocationEntity locationEntity = new LocationEntity();

        locationEntity.setUuid( data.getTitle() );
        locationEntity.setStart( data.getCreatedAt() );
        locationEntity.setEnd( data.getUpdatedAt() );
        locationEntity.setTitle( data.getLocationLabel() );
        locationEntity.setVisible( data.isPublished() );

        return locationEntity;
    }

    /**
     * Maps element by element in order, so the result keeps the same size and positions. A null
     * element becomes a null entry, and a null list gives null.
     */
    @Override
    public List<LocationArticleRM> asData(List<LocationEntity> domains) {
        if ( domains == null ) {
            return null;
        }

        List<LocationArticleRM> list = new ArrayList<LocationArticleRM>( domains.size() );
        for ( LocationEntity locationEntity : domains ) {
            list.add( asData( locationEntity ) );
        }

        return list;
    }

    @Override
    public LocationEntity asDomain(Long id) {
        if ( id == null ) {
            return null;
        }

        LocationEntity locationEntity = new LocationEntity();

        return locationEntity;
    }

    @Override
    public LocationEntity asDomain(Realm realm, long id) {
        if ( realm == null ) {
            return null;
        }

        LocationEntity locationEntity = new LocationEntity();

        return locationEntity;
    }

    /**
     * The numeric id comes from MapperUtils.getDomainId, which accepts any CheckableModel, not
     * only a LocationEntity.
     */
    @Override
    public long asDataLong(CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }

    /**
     * MapperUtils.rejectRelatedCriteria runs first. The same model object that was passed in is
     * then returned, not a copy.
     */
    @Override
    public LocationEntity asDomain(Realm realm, LocationEntity model, Query query) {
        MapperUtils.rejectRelatedCriteria(this, realm, model, query);
        return model;
    }

    /**
     * The casts in this method and the getById methods rely on the helper returning a
     * LocationEntity or a LocationArticleRM for this mapper. Any other type fails here with a
     * ClassCastException.
     */
    @Override
    public LocationEntity asDomain(Realm realm, LocationEntity model, List related) {
        return (LocationEntity) MapperUtils.loadRelatedDomain(this, realm, model, related);
    }

    @Override
    public LocationEntity asDomain(Realm realm, LocationArticleRM data, Query query) {
        return (LocationEntity) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    /**
     * Returns the caller's own domains list after the helper has run, so the caller sees whatever
     * the helper did to it.
     */
    @Override
    public List asDomain(Realm realm, List domains, List datas) {
        MapperUtils.asDomainsWithRelated(this, realm, domains, datas);
        return domains;
    }

    /**
     * The single-object overload returns the id given by MapperUtils.generateIdIfNew. The list
     * overload returns nothing.
     */
    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, data);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> datas) {
        MapperUtils.generateIds(this, realm, clazz, datas);
    }

    @Override
    public LocationArticleRM getById(Realm realm, LocationEntity domain) {
        return (LocationArticleRM) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public LocationArticleRM getById(Realm realm, Class clazz, long id) {
        return (LocationArticleRM) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public LocationArticleRM getById(Realm realm, Class clazz, String idField, String id) {
        return (LocationArticleRM) MapperUtils.findByField(this, realm, clazz, idField, id);
    }

    /**
     * Returns "uuid". asData fills that key from the entity's title, so two entities with the same
     * title produce rows with the same primary key.
     */
    @Override
    public String getIdField() {
        return LocationArticleMapperDefaults.$default$getIdField(this);
    }

    @Override
    public Class<LocationArticleRM> getModelClass() {
        return LocationArticleMapperDefaults.$default$getModelClass(this);
    }

    @Override
    public String getName() {
        return LocationArticleMapperDefaults.$default$getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String field) {
        MapperUtils.defaultRelatedMap(this, field);
        throw null;
    }

    @Override
    public String getRelatedMapField(String field, List<String> path) {
        return MapperUtils.getRelatedFieldName(this, field, path);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String field, T domain) {
        MapperUtils.saveRelatedOne(this, realm, field, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String field, List<T> domains) {
        MapperUtils.saveRelatedList(this, realm, field, domains);
    }

    @Override
    public void saveRelated(Realm realm, LocationEntity domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List objs) {
        MapperUtils.saveRelatedAll(this, realm, objs);
    }

    /**
     * Both updateId forms forward their arguments unchanged: one id with one domain, or a list of
     * ids with a list of domains.
     */
    @Override
    public void updateId(long id, LocationEntity domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List ids, List domains) {
        MapperUtils.updateIds(this, ids, domains);
    }
}
