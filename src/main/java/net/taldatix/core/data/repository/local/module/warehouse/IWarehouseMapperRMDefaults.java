/*
 * Holds the shared behaviour behind IWarehouseMapperRMImpl as static methods that take the mapper
 * as their first argument. Two of them return fixed values for this mapper: the model class and
 * the name "WarehouseRM". Every other one hands the mapper and its arguments to a MapperUtils
 * helper. Each overridden method in the Impl forwards to one method here, so changing warehouse
 * behaviour means editing these bodies rather than the Impl.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.repository.query.Query;
import app.model.base.CheckableModel;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.List;

public abstract class IWarehouseMapperRMDefaults {

    /**
     * Fixed to WarehouseRecord, which is also the type the Impl casts its lookup results to.
     */
    public static  Class<WarehouseRecord> $default$getModelClass( IWarehouseMapperRM _this ) {
        return WarehouseRecord.class;
    }
    /**
     * The Impl's getName returns this string, which is fixed and does not follow a class rename.
     */
    public static  String $default$getName( IWarehouseMapperRM _this ) {
        return "WarehouseRM";
    }
    public static  List $default$getRelatedListMapKeys( IWarehouseMapperRM rm ) {
        return MapperUtils.emptyRelatedKeys( rm );
    }
    public static  String $default$getIdField( IWarehouseMapperRM rm ) {
        MapperUtils.defaultIdField( rm );
        // not reached: the shared default throws
        throw null;
    }
    public static  Mapper $default$getRelatedMap( IWarehouseMapperRM rm, String relatedFieldName ) {
        MapperUtils.defaultRelatedMap( rm, relatedFieldName );
        // not reached: the shared default throws
        throw null;
    }
    public static  String $default$getRelatedMapField( IWarehouseMapperRM rm, String model, List mapKeys ) {
        return MapperUtils.getRelatedFieldName( rm, model, mapKeys );
    }
    public static   long $default$getNextId( IWarehouseMapperRM rm, Realm repository, Class collection ) {
        return MapperUtils.getNextId( rm, repository, collection );
    }
    /**
     * The object form of generateId returns a long, while the list form returns nothing, so a
     * caller that needs the id must use the object form.
     */
    public static   long $default$generateId( IWarehouseMapperRM rm, Realm repository, Class collection, RealmObject iteratedData ) {
        return MapperUtils.generateIdIfNew( rm, repository, collection, iteratedData );
    }
    public static   void $default$generateId( IWarehouseMapperRM rm, Realm repository, Class collection, List iteratedData ) {
        MapperUtils.generateIds( rm, repository, collection, iteratedData );
    }
    /**
     * updateId is overloaded the same way: one id onto one domain, or ids from saved rows onto a
     * list of domains.
     */
    public static   void $default$updateId( IWarehouseMapperRM rm, long nextValue, CheckableModel data ) {
        MapperUtils.updateId( rm, nextValue, data );
    }
    public static   void $default$updateId( IWarehouseMapperRM rm, List savedRelated, List domains ) {
        MapperUtils.updateIds( rm, savedRelated, domains );
    }
    public static   long $default$asDataLong( IWarehouseMapperRM rm, CheckableModel domainValue ) {
        return MapperUtils.getDomainId( rm, domainValue );
    }
    /**
     * Returns the same domain it was given, and rejectRelatedCriteria is called only for its
     * effect.
     */
    public static  CheckableModel $default$asDomain( IWarehouseMapperRM rm, Realm repository, CheckableModel domain, Query criteria ) {
        MapperUtils.rejectRelatedCriteria( rm, repository, domain, criteria );
        return domain;
    }
    public static   CheckableModel $default$asDomain( IWarehouseMapperRM rm, Realm repository, CheckableModel domain, List relatedMappers ) {
        return MapperUtils.loadRelatedDomain( rm, repository, domain, relatedMappers );
    }
    public static   CheckableModel $default$asDomain( IWarehouseMapperRM rm, Realm repository, RealmModel dataObject, Query criteria ) {
        return MapperUtils.asDomainWithCriteria( rm, repository, dataObject, criteria );
    }
    /**
     * The returned list is the very dataObjects reference passed in, not a value produced by
     * asDomainsWithRelated.
     */
    public static   List $default$asDomain( IWarehouseMapperRM rm, Realm repository, List dataObjects, List relatedMappers ) {
        MapperUtils.asDomainsWithRelated( rm, repository, dataObjects, relatedMappers );
        return dataObjects;
    }
    /**
     * There are three getById forms: from a domain object, from a long value in a collection, or
     * from a field name and string value. Each yields a RealmModel, which the Impl casts to
     * WarehouseRecord.
     */
    public static  RealmModel $default$getById( IWarehouseMapperRM rm, Realm repository, CheckableModel domain ) {
        return MapperUtils.getDataById( rm, repository, domain );
    }
    public static   RealmModel $default$getById( IWarehouseMapperRM rm, Realm repository, Class collection, long value ) {
        return MapperUtils.findById( rm, repository, collection, value );
    }
    public static   RealmModel $default$getById( IWarehouseMapperRM rm, Realm repository, Class collection, String fieldName, String value ) {
        return MapperUtils.findByField( rm, repository, collection, fieldName, value );
    }
    /**
     * saveRelated for one domain goes to an on-save hook, while the list form goes to
     * saveRelatedAll. The save overloads below take a field name, and the Impl does not call them.
     */
    public static  void $default$saveRelated( IWarehouseMapperRM rm, Realm repository, CheckableModel data ) {
        MapperUtils.onSaveRelatedHook( rm, repository, data );
    }
    public static  void $default$saveRelated( IWarehouseMapperRM rm, Realm repository, List toSaveData ) {
        MapperUtils.saveRelatedAll( rm, repository, toSaveData );
    }
    public static   void $default$save( IWarehouseMapperRM rm, Realm repository, String fieldName, CheckableModel domainData ) {
        MapperUtils.saveRelatedOne( rm, repository, fieldName, domainData );
    }
    public static   void $default$save( IWarehouseMapperRM rm, Realm repository, String fieldName, List domainData ) {
        MapperUtils.saveRelatedList( rm, repository, fieldName, domainData );
    }
}
