/*
 * Holds static default behaviour for IIvaTypeMapperRM, each method taking the mapper as an
 * explicit self argument. Most methods forward self and their other arguments unchanged to a
 * MapperUtils worker and return its result. Two answer fixed values on their own: getModelClass
 * gives IvaTypeRM.class and getName gives "IvaTypeRM". IIvaTypeMapperRMImpl calls just these two,
 * while its other methods call the same MapperUtils workers directly. The class is abstract and
 * has only static members, so it is used without an instance.
 */
package net.taldatix.core.data.repository.local.module.ivatype;

import app.repository.query.Query;

import app.model.base.CheckableModel;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

public abstract class IIvaTypeMapperRMDefaults {

    /**
     * Returns a raw Class, so the typed Class<IvaTypeRM> in the implementation receives it through
     * an unchecked conversion.
     */
    public static Class getModelClass( IIvaTypeMapperRM self ) {
        return IvaTypeRM.class;
    }

    public static long asDataLong(IIvaTypeMapperRM self, CheckableModel model ) {
        return MapperUtils.getDomainId( self, model );
    }

    /**
     * The query goes to MapperUtils.rejectRelatedCriteria and the same model object is then
     * returned unchanged, whatever that call decides, unless it throws.
     */
    public static CheckableModel asDomain(IIvaTypeMapperRM self, Realm realm, CheckableModel model, Query query ) {
        MapperUtils.rejectRelatedCriteria( self, realm, model, query );
        return model;
    }

    public static CheckableModel asDomain(IIvaTypeMapperRM self, Realm realm, CheckableModel model, List relatedModels) {
        // Returns whatever MapperUtils.loadRelatedDomain yields, which need not be the model
        // passed in.
        return MapperUtils.loadRelatedDomain( self, realm, model, relatedModels );
    }

    public static CheckableModel asDomain(IIvaTypeMapperRM self, Realm realm, RealmModel dataModel, Query query ) {
        return MapperUtils.asDomainWithCriteria( self, realm, dataModel, query );
    }

    /**
     * Returns the list it was given, not a new one, so whatever MapperUtils.asDomainsWithRelated
     * does to its contents is what the caller gets back.
     */
    public static List asDomain(IIvaTypeMapperRM self, Realm realm, List models, List relatedModels ) {
        MapperUtils.asDomainsWithRelated( self, realm, models, relatedModels );
        return models;
    }

    /**
     * The single-object form goes to generateIdIfNew and the list form below goes to generateIds.
     */
    public static <E extends RealmModel> long generateId(IIvaTypeMapperRM self, Realm realm, Class<E> clazz, RealmObject model) {
        return MapperUtils.generateIdIfNew( self, realm, clazz, model );
    }

    public static <E extends RealmModel> void generateId(IIvaTypeMapperRM self, Realm realm, Class<E> clazz, List<RealmObject> models ) {
        MapperUtils.generateIds( self, realm, clazz, models );
    }

    /**
     * Three lookups, by the domain model, by class and numeric id, or by class plus a named field
     * and a string id; each returns the raw RealmModel that MapperUtils finds.
     */
    public static RealmModel getById(IIvaTypeMapperRM self, Realm realm, CheckableModel model ) {
        return MapperUtils.getDataById( self, realm, model );
    }

    public static RealmModel getById(IIvaTypeMapperRM self, Realm realm, Class modelClass, long modelId) {
        return MapperUtils.findById( self, realm, modelClass, modelId );
    }

    public static RealmModel getById(IIvaTypeMapperRM self, Realm realm, Class modelClass, String idField, String id) {
        return MapperUtils.findByField( self, realm, modelClass, idField, id );
    }

    public static String getIdField(IIvaTypeMapperRM self) {
        MapperUtils.defaultIdField( self );
        throw null;
    }

    /**
     * A fixed string equal to the simple name of IvaTypeRM, so it matches the class given by
     * getModelClass.
     */
    public static String getName(IIvaTypeMapperRM self) {
        return "IvaTypeRM";
    }

    public static <E extends RealmModel> long getNextId(IIvaTypeMapperRM self, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId( self, realm, clazz );
    }

    /**
     * The related keys come from MapperUtils.emptyRelatedKeys.
     */
    public static List getRelatedListMapKeys(IIvaTypeMapperRM self) {
        return MapperUtils.emptyRelatedKeys( self );
    }

    public static Mapper getRelatedMap(IIvaTypeMapperRM self, String relatedModelName ) {
        MapperUtils.defaultRelatedMap( self, relatedModelName );
        throw null;
    }

    public static String getRelatedMapField(IIvaTypeMapperRM self, String relatedModelName, List relatedMapKeys ) {
        return MapperUtils.getRelatedFieldName( self, relatedModelName, relatedMapKeys );
    }

    /**
     * Saving a related model passes the field name through with the model, to saveRelatedOne for
     * one model or saveRelatedList for a list.
     */
    public static <T extends CheckableModel> void save(IIvaTypeMapperRM self, Realm realm, String relatedField, T dataModel ) {
        MapperUtils.saveRelatedOne( self, realm, relatedField, dataModel );
    }

    public static <T extends CheckableModel> void save(IIvaTypeMapperRM self, Realm realm, String relatedField, List<T> models ) {
        MapperUtils.saveRelatedList( self, realm, relatedField, models );
    }

    public static void saveRelated(IIvaTypeMapperRM self, Realm realm, CheckableModel dataModel ) {
        MapperUtils.onSaveRelatedHook( self, realm, dataModel );
    }

    public static void saveRelated(IIvaTypeMapperRM self, Realm realm, List models ) {
        MapperUtils.saveRelatedAll( self, realm, models );
    }

    /**
     * Id updates forward to MapperUtils.updateId for one model and updateIds for parallel lists of
     * ids and models.
     */
    public static void updateId(IIvaTypeMapperRM self, long id, CheckableModel model ) {
        MapperUtils.updateId( self, id, model );
    }

    public static void updateId(IIvaTypeMapperRM self, List ids, List models ) {
        MapperUtils.updateIds( self, ids, models );
    }
}
