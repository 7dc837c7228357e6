/*
 * Declares the mapper contract between the SerialNumber domain model and its Realm record
 * SerialNumberRM, restating the inherited Mapper methods with concrete types and adding a few
 * id-based conversions of its own. Callers reach the implementation through the shared instance
 * field rather than by constructing one.
 */
package net.taldatix.core.data.repository.local.module.serialnumber;

import app.serial.SerialNumber;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import java.util.List;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface ISerialNumberMapperRM extends Mapper<SerialNumber, SerialNumberRM> {

    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface with an Impl suffix
     * and instantiates it. As an interface field this is implicitly public static final, so every
     * user shares that one object.
     */
    ISerialNumberMapperRM instance = Mappers.getMapper(ISerialNumberMapperRM.class);

    @Override
    long getNextId(Realm realm, Class modelClass);

    @Override
    <E extends RealmModel> long generateId(Realm db, Class<E> modelClass, RealmObject dataObject);

    @Override
    <E extends RealmModel> void generateId(Realm db, Class<E> modelClass, List<RealmObject> dataObject);

    @Override
    SerialNumber asDomain(SerialNumberRM dataObject);

    @Override
    SerialNumberRM asData(SerialNumber dataObject);

    @Override
    List<SerialNumberRM> asData(List<SerialNumber> dataObject);

    @Override
    SerialNumber asDomain(Realm realm, SerialNumberRM dataObject, Query query);

    /**
     * Not an override: it reduces any CheckableModel, not only a SerialNumber, to a long id.
     */
    long asDataLong(CheckableModel dataObject);

    @Override
    List asDomain(Realm db, List dataObjects, List relatedQueries);

    @Override
    SerialNumber asDomain(Realm db, SerialNumber dataObject, List query);

    @Override
    SerialNumber asDomain(Realm realm, SerialNumber dataObject, Query query);

    @Override
    SerialNumberRM getById(Realm db, SerialNumber dataObject);

    @Override
    Class<SerialNumberRM> getModelClass();

    @Override
    String getIdField();

    @Override
    String getName();

    @Override
    SerialNumberRM getById(Realm db, Class modelClass, long id);

    @Override
    SerialNumberRM getById(Realm db, Class modelClass, String idField, String id);

    @Override
    void updateId(long newId, SerialNumber dataObject);

    @Override
    void updateId(List dataObjects, List domainObjects);

    @Override
    List<String> getRelatedListMapKeys();

    <T extends CheckableModel> void save(Realm db, String relatedListField, T relatedModel);

    <T extends CheckableModel> void save(Realm db, String relatedListField, List<T> relatedModels);

    @Override
    Mapper getRelatedMap(String key);

    @Override
    void saveRelated(Realm db, SerialNumber dataObject);

    @Override
    void saveRelated(Realm db, List dataObject);

    /**
     * Builds a SerialNumber from a bare id only. The implementation returns null for a null Long
     * and leaves uuid and code unset.
     */
    SerialNumber asDomain(Long dataObject);

    /**
     * Gives the same id-only result, but the implementation returns null when realm is null rather
     * than when the id is missing.
     */
    SerialNumber asDomain(Realm realm, long longValue);

    @Override
    String getRelatedMapField(String relatedKey, List<String> path);
}
