/*
 * Declares the mapping between the domain Filter and its stored FilterRealmModel, narrowing the
 * generic Mapper methods to those two types. INSTANCE comes from MapStruct, which loads the class
 * named after this interface with the suffix Impl. Callers therefore get an IFilterMapperRMImpl.
 */
package net.taldatix.core.data.repository.local.module.filter;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import org.mapstruct.factory.Mappers;

import app.model.base.CheckableModel;
import app.filter2.Filter;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IFilterMapperRM extends Mapper<Filter, FilterRealmModel> {

    /**
     * Interface fields are implicitly static and final, so this instance is created once, when the
     * interface is initialized, and FilterMapper hands it out.
     */
    IFilterMapperRM INSTANCE = Mappers.getMapper(IFilterMapperRM.class);

    FilterRealmModel asData(Filter t);

    List<FilterRealmModel> asData(List<Filter> list);

    Filter asDomain(FilterRealmModel t);

    Filter asDomain(Long t);

    Filter asDomain(Realm realm, long id);

    long asDataLong(CheckableModel model);

    Filter asDomain(Realm realm, Filter model, Query criteria);

    Filter asDomain(Realm realm, Filter model, List<String> related);

    Filter asDomain(Realm realm, FilterRealmModel data, Query criteria);

    /**
     * Raw list types: the implementation returns the same list object, cast to CheckableModel.
     */
    List<CheckableModel> asDomain(Realm realm, List list, List related);

    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data);

    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> list);

    FilterRealmModel getById(Realm realm, Filter model);

    FilterRealmModel getById(Realm realm, Class clazz, long id);

    FilterRealmModel getById(Realm realm, Class clazz, String field, String value);

    String getIdField();

    Class<FilterRealmModel> getModelClass();

    String getName();

    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);

    List<String> getRelatedListMapKeys();

    Mapper getRelatedMap(String field);

    String getRelatedMapField(String field, List<String> related);

    <T extends CheckableModel> void save(Realm realm, String field, T model);

    <T extends CheckableModel> void save(Realm realm, String field, List<T> modelList);

    void saveRelated(Realm realm, Filter model);

    void saveRelated(Realm realm, List list);

    void updateId(long id, Filter model);

    void updateId(List ids, List models);
}
