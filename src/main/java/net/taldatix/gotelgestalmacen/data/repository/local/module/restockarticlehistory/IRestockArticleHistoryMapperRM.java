/*
 * Declares the mapper contract for restock article history, converting between the
 * RestockArticleHistory domain object and its Realm row RestockArticleHistoryRM. It also covers
 * the id, lookup and related-save operations inherited from Mapper. Callers reach it through the
 * shared instance field instead of building an implementation. Beyond the overrides, it adds typed
 * single-record conversions, id-based domain lookups and two generic save variants.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import org.mapstruct.factory.Mappers;

import java.util.List;

public interface IRestockArticleHistoryMapperRM extends Mapper
{
    /**
     * MapStruct's Mappers.getMapper loads the class named after this interface with an Impl
     * suffix, here IRestockArticleHistoryMapperRMImpl. It is created once when the interface is
     * initialized, and interface fields are implicitly static and final, so every caller shares
     * this one object.
     */
    IRestockArticleHistoryMapperRM instance = Mappers.getMapper(IRestockArticleHistoryMapperRM.class);
    
    @Override
    RealmModel asData(CheckableModel checkableModel);
    
    @Override
    List asData(List list);

    /**
     * Typed conversions that the implementation's untyped CheckableModel and RealmModel overloads
     * cast into; both return null for a null argument.
     */
    RestockArticleHistoryRM asData(RestockArticleHistory domain);

    RestockArticleHistory asDomain(RestockArticleHistoryRM data);
    
    long asDataLong(CheckableModel checkableModel);
    
    /**
     * Builds a domain object from a bare numeric id; the implementation checks only that the realm
     * is non-null and does not query it.
     */
    CheckableModel asDomain(Realm realm, long id);
    
    @Override
    CheckableModel asDomain(Realm realm, CheckableModel entity, Query query);
    
    @Override
    CheckableModel asDomain(Realm realm, CheckableModel entity, List relatedCriteria);
    
    @Override
    CheckableModel asDomain(Realm realm, RealmModel data, Query query);
    
    @Override
    CheckableModel asDomain(RealmModel data);
    
    CheckableModel asDomain(Long valueId);

    @Override
    List asDomain(Realm realm, List list, List list2);
    
    @Override
    void generateId(Realm realm, Class modelClass, List list);
    
    @Override
    long generateId(Realm realm, Class modelClass, RealmObject data);
    
    @Override
    RealmModel getById(Realm realm, CheckableModel checkableModel);
    
    @Override
    RealmModel getById(Realm realm, Class modelClass, long id);
    
    @Override
    RealmModel getById(Realm realm, Class modelClass, String entityIdFieldName, String id);

    @Override
    String getIdField();
    
    @Override
    Class<RestockArticleHistoryRM> getModelClass();
    
    @Override
    String getName();
    
    @Override
    long getNextId(Realm realm, Class modelClass);
    
    @Override
    List<String> getRelatedListMapKeys();
    
    @Override
    Mapper getRelatedMap(String relatedListName);
    
    @Override
    String getRelatedMapField(String relatedListName, List filters);
    
    <T extends CheckableModel> void save(Realm realm, String fieldName, T entity);
    
    <T extends CheckableModel> void save(Realm realm, String fieldName, List<T> entityList);
    
    @Override
    void saveRelated(Realm realm, CheckableModel entity);
    
    @Override
    void saveRelated(Realm realm, List list);
    
    @Override
    void updateId(long id, CheckableModel entity);
    
    @Override
    void updateId(List list, List list2);
}
