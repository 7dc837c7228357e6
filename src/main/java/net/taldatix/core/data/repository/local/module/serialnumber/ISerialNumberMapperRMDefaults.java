/*
 * Holds static bodies for the mapper's interface defaults, each taking the ISerialNumberMapperRM
 * instance as an explicit first argument. The identity getters return constants that describe the
 * SerialNumberRM schema. Every other body passes its arguments and the mapper to the matching
 * MapperUtils helper. Several signatures are typed on CheckableModel or RealmModel rather than on
 * SerialNumber and SerialNumberRM, so they accept any model of those base types.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import java.util.List;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

/*
 * Static bodies of the default methods of ISerialNumberMapperRM.
 */

public abstract class ISerialNumberMapperRMDefaults {

    /**
     * The mapper argument is unused. The constant ties this mapper to the SerialNumberRM Realm
     * class.
     */
    public static Class<SerialNumberRM> $default$getModelClass(ISerialNumberMapperRM domain) {
        return SerialNumberRM.class;
    }

    public static String $default$getIdField(ISerialNumberMapperRM domain) {

        // Matches the name of SerialNumberRM's @PrimaryKey field. Renaming that field without
        // changing this string would put the two out of step.
        return "uuid";
    }
    public static String $default$getName(ISerialNumberMapperRM domain) {

        // Equals the simple name of SerialNumberRM, but it is written out as a literal rather than
        // derived from the class, so renaming the class does not change it.
        return "SerialNumberRM";
    }





    /**
     * getNextId and both generateId bodies pass modelClass through, so the class being numbered
     * comes from the caller, not from getModelClass.
     */
    public static long $default$getNextId(ISerialNumberMapperRM mapper, Realm realm, Class modelClass) {
        return MapperUtils.getNextId(mapper, realm, modelClass);
    }


    public static <E extends RealmModel> long $default$generateId(ISerialNumberMapperRM mapper, Realm realm, Class<E> modelClass, RealmObject dataObject) {
        return MapperUtils.generateIdIfNew(mapper, realm, modelClass, dataObject);
    }

    public static <E extends RealmModel> void $default$generateId(ISerialNumberMapperRM module, Realm realm, Class<E> modelClass, List<RealmObject> dataObject) {
        MapperUtils.generateIds(module, realm, modelClass, dataObject);
    }

    public static long $default$asDataLong(ISerialNumberMapperRM domain, CheckableModel dataObject) {
        return MapperUtils.getDomainId(domain, dataObject);
    }

    /**
     * Whatever the helper does, its result is not used and the input object is returned unchanged.
     * The helper can therefore affect the outcome only through side effects or by throwing.
     */
    public static CheckableModel $default$asDomain(ISerialNumberMapperRM domain, Realm realm, CheckableModel dataObject, Query query) {
        MapperUtils.rejectRelatedCriteria(domain, realm, dataObject, query);
        return dataObject;
    }

    /**
     * Returns the first list it receives, not a new one. The parameter names here differ from the
     * interface, which calls the second list relatedQueries, and the lists reach the helper in the
     * order given.
     */
    public static List $default$asDomain(ISerialNumberMapperRM domain, Realm realm, List domainObjects, List dataObjects) {
        MapperUtils.asDomainsWithRelated(domain, realm, domainObjects, dataObjects);

        return domainObjects;
    }

    public static CheckableModel $default$asDomain(ISerialNumberMapperRM domain, Realm realm, CheckableModel dataObject, List related) {
        return MapperUtils.loadRelatedDomain(domain, realm, dataObject, related);
    }

    /**
     * This is the widest asDomain signature: the data side is any RealmModel and the result a
     * CheckableModel, so getting a SerialNumber back requires a cast.
     */
    public static CheckableModel $default$asDomain(ISerialNumberMapperRM domain, Realm realm, RealmModel dataObject, Query query) {
        return MapperUtils.asDomainWithCriteria(domain, realm, dataObject, query);
    }

    /**
     * The three getById bodies differ only in the key they look up by: a domain object, a numeric
     * id, or a named field with a String value.
     */
    public static RealmModel $default$getById(ISerialNumberMapperRM mapper, Realm realm, CheckableModel domainObject) {
        return MapperUtils.getDataById(mapper, realm, domainObject);
    }

    public static RealmModel $default$getById(ISerialNumberMapperRM mapper, Realm realm, Class modelClass, long id) {
        return MapperUtils.findById(mapper, realm, modelClass, id);
    }

    public static String $default$getRelatedMapField(ISerialNumberMapperRM mapper, String relatedKey, List path) {
        return MapperUtils.getRelatedFieldName(mapper, relatedKey, path);
    }

    public static RealmModel $default$getById(ISerialNumberMapperRM mapper, Realm realm, Class modelClass, String idField, String id) {
        return MapperUtils.findByField(mapper, realm, modelClass, idField, id);
    }

    public static void $default$updateId(ISerialNumberMapperRM mapper, long newId, CheckableModel domainObject) {
        MapperUtils.updateId(mapper, newId, domainObject);
    }

    public static void $default$updateId(ISerialNumberMapperRM module, List dataObjects, List domainObjects) {
        MapperUtils.updateIds(module, dataObjects, domainObjects);
    }

    public static List $default$getRelatedListMapKeys(ISerialNumberMapperRM mapper) {
        return MapperUtils.emptyRelatedKeys(mapper);
    }

    public static <T extends CheckableModel> void $default$save(ISerialNumberMapperRM mapper, Realm realm, String relatedField, T model) {
        MapperUtils.saveRelatedOne(mapper, realm, relatedField, model);
    }

    public static <T extends CheckableModel> void $default$save(ISerialNumberMapperRM mapper, Realm realm, String relatedField, List<T> model) {
        MapperUtils.saveRelatedList(mapper, realm, relatedField, model);
    }

    public static Mapper $default$getRelatedMap(ISerialNumberMapperRM module, String key) {
        // defaultRelatedMap does not return normally
        MapperUtils.defaultRelatedMap(module, key);
        // Runs only if defaultRelatedMap returns. throw null then raises a NullPointerException,
        // so this body never yields a Mapper.
        throw null;
    }

    /**
     * The single-object and list forms of saveRelated go to different helpers, onSaveRelatedHook
     * and saveRelatedAll.
     */
    public static void $default$saveRelated(ISerialNumberMapperRM module, Realm realm, CheckableModel dataObject) {
        MapperUtils.onSaveRelatedHook(module, realm, dataObject);
    }

    public static void $default$saveRelated(ISerialNumberMapperRM module, Realm realm, List dataObject) {
        MapperUtils.saveRelatedAll(module, realm, dataObject);
    }
}
