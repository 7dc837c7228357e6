/*
 * Converts between the domain IvaType and the Realm-stored IvaTypeRM by copying four values, the
 * value (held as id in IvaTypeRM), name, latitude and longitude, one setter at a time. Null input
 * gives null output in every conversion written here. The list conversion runs the single
 * conversion per element, and the two id-only conversions build an IvaType that carries just the
 * value. The remaining operations (lookups, id generation and update, related saving) forward this
 * mapper to MapperUtils, except getModelClass and getName, which come from
 * IIvaTypeMapperRMDefaults.
 */
package net.taldatix.core.data.repository.local.module.ivatype;

import app.repository.query.Query;

import app.model.base.CheckableModel;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import settings.coordinates.IvaType;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * IIvaTypeMapperRMImpl is a class to map IvaType from {@link IvaType} to IvaTypeRM
 */
public class IIvaTypeMapperRMImpl implements IIvaTypeMapperRM {

    @Override
    public IvaTypeRM asData(IvaType model) {
        // A null domain model maps to null rather than to an empty IvaTypeRM.
        if ( model == null ) {
            return null;
        }

        // Created with new, so it is an unmanaged object not yet placed in any Realm; storing it
        // is left to the caller.
        IvaTypeRM data = new IvaTypeRM();
        // The domain value becomes the primary key id, because setValue on IvaTypeRM writes its id
        // field; an IvaType whose getValue2 is 7 yields an IvaTypeRM with id 7.
        data.setValue(model.getValue2());
        data.setName(model.getName());
        data.setLatitude(model.getLatitude());
        data.setLongitude(model.getLongitude());
        return data;
    }

    @Override
    public IvaType asDomain(IvaTypeRM modelRM) {
        if ( modelRM == null )
        {
            return null;
        }
        IvaType domain = new IvaType();
        // getValue2 on IvaTypeRM returns its id, so a record with id 7 gives an IvaType whose
        // value is set to 7.
        domain.setValue(modelRM.getValue2());
        domain.setName(modelRM.getName());
        domain.setLatitude(modelRM.getLatitude());
        domain.setLongitude(modelRM.getLongitude());
        return domain;
    }

    @Override
    public List<IvaTypeRM> asData(List<IvaType> modelList) {
        // A null list gives null, but null elements inside a list become null entries, since
        // asData maps each of them to null.
        if ( modelList == null ) {
            return null;
        }

        // Presized to the input size; the result keeps the input's length and order, so three
        // models give three entries in the same positions.
        List<IvaTypeRM> list = new ArrayList<IvaTypeRM>( modelList.size() );
        for ( IvaType ivaType : modelList ) {
            list.add( asData( ivaType ) );
        }

        return list;
    }

    @Override
    public IvaType asDomain(Long value) {
        if ( value == null ) {
            return null;
        }

        // Only the value is set; name, latitude and longitude keep whatever a new IvaType starts
        // with.
        IvaType domain = new IvaType();
        domain.setValue(value);
        return domain;
    }

    @Override
    public IvaType asDomain(Realm realm, long value) {
        // The realm serves only as a null check: with any realm, the id becomes the value of a
        // fresh IvaType without a Realm lookup.
        if ( realm == null ) {
            return null;
        }

        IvaType domain = new IvaType();
        domain.setValue(value);
        return domain;
    }



    // default methods. They delegate to common worker methods in MapperUtils
    @Override
    public long asDataLong(CheckableModel model ) {
        // Each method below passes this mapper as the self argument so MapperUtils can call back
        // into it.
        return MapperUtils.getDomainId( this, model );
    }

    @Override
    public IvaType asDomain(Realm realm, IvaType model, Query query ) {
        MapperUtils.rejectRelatedCriteria( this, realm, model, query );
        return model;
    }

    @Override
    public IvaType asDomain(Realm realm, IvaType model, List relatedModels) {
        // The cast throws ClassCastException if MapperUtils returns something other than an
        // IvaType.
        return (IvaType) MapperUtils.loadRelatedDomain( this, realm, model, relatedModels );
    }

    @Override
    public IvaType asDomain(Realm realm, IvaTypeRM dataModel, Query query ) {
        return (IvaType) MapperUtils.asDomainWithCriteria( this, realm, dataModel, query );
    }

    @Override
    public List asDomain(Realm realm, List models, List relatedModels ) {
        // Returns the same list reference that was passed in.
        MapperUtils.asDomainsWithRelated( this, realm, models, relatedModels );
        return models;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject model) {
        return MapperUtils.generateIdIfNew( this, realm, clazz, model );
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> models ) {
        MapperUtils.generateIds( this, realm, clazz, models );
    }

    @Override
    public IvaTypeRM getById(Realm realm, IvaType model ) {
        // Each getById casts the RealmModel found by MapperUtils to IvaTypeRM; a record of another
        // class would throw ClassCastException here.
        return (IvaTypeRM) MapperUtils.getDataById( this, realm, model );
    }

    @Override
    public IvaTypeRM getById(Realm realm, Class modelClass, long modelId) {
        return (IvaTypeRM) MapperUtils.findById( this, realm, modelClass, modelId );
    }

    @Override
    public IvaTypeRM getById(Realm realm, Class modelClass, String idField, String id) {
        return (IvaTypeRM) MapperUtils.findByField( this, realm, modelClass, idField, id );
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField( this );
        throw null;
    }

    @Override
    public Class<IvaTypeRM> getModelClass() {
        // Taking the class and name from IIvaTypeMapperRMDefaults keeps IvaTypeRM.class and
        // "IvaTypeRM" in one place.
        return IIvaTypeMapperRMDefaults.getModelClass( this );
    }

    @Override
    public String getName() {
        return IIvaTypeMapperRMDefaults.getName( this );
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        // The next id comes from MapperUtils.getNextId for the given class.
        return MapperUtils.getNextId( this, realm, clazz );
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys( this );
    }

    @Override
    public Mapper getRelatedMap(String relatedModelName ) {
        MapperUtils.defaultRelatedMap( this, relatedModelName );
        throw null;
    }

    @Override
    public String getRelatedMapField(String relatedModelName, List relatedMapKeys ) {
        return MapperUtils.getRelatedFieldName( this, relatedModelName, relatedMapKeys );
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedField, T dataModel ) {
        // Related-model saves go to saveRelatedOne or saveRelatedList with the field name passed
        // through unchanged.
        MapperUtils.saveRelatedOne( this, realm, relatedField, dataModel );
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedField, List<T> models ) {
        MapperUtils.saveRelatedList( this, realm, relatedField, models );
    }

    @Override
    public void saveRelated(Realm realm, IvaType dataModel ) {
        // Saving related data for one model runs MapperUtils.onSaveRelatedHook; the list form runs
        // saveRelatedAll.
        MapperUtils.onSaveRelatedHook( this, realm, dataModel );
    }

    @Override
    public void saveRelated(Realm realm, List models ) {
        MapperUtils.saveRelatedAll( this, realm, models );
    }

    @Override
    public void updateId(long id, IvaType model ) {
        // Id updates forward to MapperUtils.updateId for one model and updateIds for parallel
        // lists.
        MapperUtils.updateId( this, id, model );
    }

    @Override
    public void updateId(List ids, List models ) {
        MapperUtils.updateIds( this, ids, models );
    }
}
