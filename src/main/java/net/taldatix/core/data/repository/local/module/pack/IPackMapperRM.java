/*
 * Declares the mapper contract between the domain Plan and the stored PackEntity. It narrows the
 * generic Mapper's types and adds id-only conversions and save helpers that take a field name as a
 * String. Callers reach it through the shared instance constant, which PackMapperRMBridge hands
 * out as its mapper. IPackMapperRMImpl supplies the bodies and sends most of them to MapperUtils
 * with itself as the first argument.
 */
package net.taldatix.core.data.repository.local.module.pack;

import app.model.base.CheckableModel;
import domain.plan.Plan;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import org.mapstruct.factory.Mappers;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IPackMapperRM extends Mapper<Plan, PackEntity> {
    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, here
     * IPackMapperRMImpl, and builds it once when the interface is initialized; every user of
     * instance shares that one object and its IEANMapper.
     */
    IPackMapperRM instance = Mappers.getMapper(IPackMapperRM.class);

    long asDataLong(CheckableModel domain);
    CheckableModel asDomain(Realm realm, long id);
    @Override
    Plan asDomain(Realm realm, PackEntity data, Query query);
    @Override
    Plan asDomain(Realm realm, Plan domain, Query query);
    @Override
    Plan asDomain(Realm realm, Plan domain, List related);
    CheckableModel asDomain(Long id);
    @Override
    List asDomain(Realm realm, List data, List domains);
    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> objects);
    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject object);
    @Override
    PackEntity getById(Realm realm, Plan domain);
    @Override
    PackEntity getById(Realm realm, Class clazz, long id);
    @Override
    PackEntity getById(Realm realm, Class clazz, String field, String value);
    @Override
    String getIdField();
    @Override
    Class<PackEntity> getModelClass();
    @Override
    String getName();
    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz);
    @Override
    List<String> getRelatedListMapKeys();
    @Override
    Mapper getRelatedMap(String field);
    @Override
    String getRelatedMapField(String listName, List<String> field);
    <T extends CheckableModel> void save(Realm realm, String clazz, T object);
    <T extends CheckableModel> void save(Realm realm, String clazz, List<T> object);
    @Override
    void saveRelated(Realm realm, Plan object);
    @Override
    void saveRelated(Realm realm, List objects);
    @Override
    void updateId(long id, Plan domain);
    @Override
    void updateId(List id, List domains);
}
