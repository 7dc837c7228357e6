/*
 * Concrete IWarehouseMapperRM. Three conversions are written out field by field, and every
 * remaining method forwards to the IWarehouseMapperRMDefaults method of the same name, passing
 * this as the mapper. The conversions copy only an id value and a name, and a null input gives
 * null. The list form maps each element through the single-object asData, so a null element
 * becomes a null entry. Forwarded methods whose defaults return a general type cast the result
 * back to Warehouse or WarehouseRecord.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.warehouse.model.Warehouse;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

public class IWarehouseMapperRMImpl implements IWarehouseMapperRM {

/**
 * The domain's getValue2 becomes the record id through setValue, and getName becomes the label
 * kept in the Realm column "name". For example, getValue2 7 and name "Main" give a record with id
 * 7 and label "Main".
 */
public WarehouseRecord asData(Warehouse data) {
    if ( data == null ) {
        return null;
    }

    WarehouseRecord warehouseRecord = new WarehouseRecord();

    warehouseRecord.setValue( data.getValue2() );
    warehouseRecord.setLabelText( data.getName() );

    return warehouseRecord;
}

/**
 * Reverse direction: the record's id, read through getValue2, goes to Warehouse.setValue, and the
 * label goes to setName.
 */
public Warehouse asDomain(WarehouseRecord data) {
    if ( data == null ) {
        return null;
    }

    Warehouse warehouse = new Warehouse();

    warehouse.setValue( data.getValue2() );
    warehouse.setName( data.getLabelText() );

    return warehouse;
}

public List<WarehouseRecord> asData(List<Warehouse> data) {
    if ( data == null ) {
        return null;
    }

    // Sized to the input so adding each mapped element never grows it. An empty input gives an
    // empty list, not null.
    List<WarehouseRecord> list = new ArrayList<WarehouseRecord>( data.size() );
    for ( Warehouse warehouse : data ) {
        list.add( asData( warehouse ) );
    }

    return list;
}

@Override
public Class<WarehouseRecord> getModelClass() {
    return IWarehouseMapperRMDefaults.$default$getModelClass( this );
}

@Override
public String getName() {
    return IWarehouseMapperRMDefaults.$default$getName( this );
}

@Override
public List<String> getRelatedListMapKeys() {
    return IWarehouseMapperRMDefaults.$default$getRelatedListMapKeys( this );
}

/**
 * Always ends in an exception: the default calls MapperUtils.defaultIdField and then throws, so no
 * field name is ever returned.
 */
@Override
public String getIdField() {
    return IWarehouseMapperRMDefaults.$default$getIdField( this );
}

/**
 * Like getIdField, this never returns a mapper normally.
 */
@Override
public Mapper getRelatedMap(String relatedFieldName) {
    return IWarehouseMapperRMDefaults.$default$getRelatedMap( this, relatedFieldName );
}

@Override
public String getRelatedMapField(String model, List<String> mapKeys) {
    return IWarehouseMapperRMDefaults.$default$getRelatedMapField( this, model, mapKeys );
}

@Override
public <E extends RealmModel> long getNextId(Realm repository, Class<E> collection) {
    return IWarehouseMapperRMDefaults.$default$getNextId( this, repository, collection );
}

@Override
public <E extends RealmModel> long generateId(Realm repository, Class<E> collection, RealmObject iteratedData) {
    return IWarehouseMapperRMDefaults.$default$generateId( this, repository, collection, iteratedData );
}

@Override
public <E extends RealmModel> void generateId(Realm repository, Class<E> collection, List<RealmObject> iteratedData) {
    IWarehouseMapperRMDefaults.$default$generateId( this, repository, collection, iteratedData );
}

@Override
public void updateId(long nextValue, Warehouse data) {
    IWarehouseMapperRMDefaults.$default$updateId( this, nextValue, data );
}

@Override
public void updateId(List savedRelated, List domains) {
    IWarehouseMapperRMDefaults.$default$updateId( this, savedRelated, domains );
}

@Override
public long asDataLong(CheckableModel domainValue) {
    return IWarehouseMapperRMDefaults.$default$asDataLong( this, domainValue );
}

/**
 * The default returns its domain argument unchanged, so this cast holds for any Warehouse passed
 * in.
 */
@Override
public Warehouse asDomain(Realm repository, Warehouse domain, Query criteria) {
    return (Warehouse) IWarehouseMapperRMDefaults.$default$asDomain( this, repository, domain, criteria );
}

@Override
public Warehouse asDomain(Realm repository, Warehouse domain, List relatedMappers) {
    return (Warehouse) IWarehouseMapperRMDefaults.$default$asDomain( this, repository, domain, relatedMappers );
}

/**
 * Unlike the two overloads around it, this result comes from MapperUtils.asDomainWithCriteria. The
 * cast throws ClassCastException if that helper returns anything other than a Warehouse or null.
 */
@Override
public Warehouse asDomain(Realm repository, WarehouseRecord dataObject, Query criteria) {
    return (Warehouse) IWarehouseMapperRMDefaults.$default$asDomain( this, repository, dataObject, criteria );
}

/**
 * The returned list is the same object as dataObjects.
 */
@Override
public List asDomain(Realm repository, List dataObjects, List relatedMappers) {
    return IWarehouseMapperRMDefaults.$default$asDomain( this, repository, dataObjects, relatedMappers );
}

/**
 * Each getById cast expects the lookup to give a WarehouseRecord or null. A null passes the cast.
 */
@Override
public WarehouseRecord getById(Realm repository, Warehouse domain) {
    return (WarehouseRecord) IWarehouseMapperRMDefaults.$default$getById( this, repository, domain );
}

@Override
public WarehouseRecord getById(Realm repository, Class collection, long value) {
    return (WarehouseRecord) IWarehouseMapperRMDefaults.$default$getById( this, repository, collection, value );
}

@Override
public WarehouseRecord getById(Realm repository, Class collection, String fieldName, String value) {
    return (WarehouseRecord) IWarehouseMapperRMDefaults.$default$getById( this, repository, collection, fieldName, value );
}

@Override
public void saveRelated(Realm repository, Warehouse data) {
    IWarehouseMapperRMDefaults.$default$saveRelated( this, repository, data );
}

@Override
public void saveRelated(Realm repository, List toSaveData) {
    IWarehouseMapperRMDefaults.$default$saveRelated( this, repository, toSaveData );
}
}
