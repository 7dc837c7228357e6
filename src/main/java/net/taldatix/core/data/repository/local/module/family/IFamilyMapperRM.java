/*
 * Declares the mapper between domain CustomerAddress objects and stored FamilyRM rows, covering
 * conversion each way, id generation and lookup, and loading and saving of related objects. The
 * mapper constant is looked up through ServiceLocator when the interface is initialized, and
 * FamilyMapperAdapter reads it to reach the mapper.
 */
package net.taldatix.core.data.repository.local.module.family;

import app.services.ServiceLocator;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import app.customer.address.CustomerAddress;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

/**
 * Realm mapper for families.
 */
public interface IFamilyMapperRM extends Mapper<CustomerAddress, FamilyRM> {

    /**
     * Interface fields are implicitly public static final, so this located instance is shared by
     * all callers and stays fixed once set.
     */
    IFamilyMapperRM mapper = ServiceLocator.locate(IFamilyMapperRM.class);

    @Override
    List<FamilyRM> asData(List<CustomerAddress> domainList);
    FamilyRM asData(CustomerAddress domainObject);
    long asDataLong(CheckableModel domainObject);

    /**
     * Declared to return CheckableModel; IFamilyMapperRMImpl narrows it to CustomerAddress and
     * returns null when no Realm is given.
     */
    CheckableModel asDomain(Realm instance, long id);
    /**
     * The three-argument asDomain overloads differ only in parameter types, so the compile-time
     * argument types decide which one runs: a CustomerAddress with a select list, a FamilyRM row
     * with a Query, or a CustomerAddress with a Query.
     */
    @Override
    CustomerAddress asDomain(Realm instance, CustomerAddress domainObject, List select);
    @Override
    CustomerAddress asDomain(Realm instance, FamilyRM data, Query query);
    @Override
    CustomerAddress asDomain(FamilyRM source);
    CheckableModel asDomain(Long id);
    CustomerAddress asDomain(Realm instance, CustomerAddress v, Query query);
    @Override
    List asDomain(Realm instance, List domainList, List query);

    @Override
    <E extends RealmModel> long generateId(Realm instance, Class<E> model, RealmObject data);
    @Override
    <E extends RealmModel> void generateId(Realm instance, Class<E> model, List<RealmObject> dataList);
    @Override
    FamilyRM getById(Realm instance, CustomerAddress domainId);
    @Override
    FamilyRM getById(Realm instance, Class model, long id);
    @Override
    FamilyRM getById(Realm instance, Class model, String idField, String id);
    @Override
    String getIdField();
    @Override
    Class<FamilyRM> getModelClass();
    @Override
    String getName();
    @Override
    <E extends RealmModel> long getNextId(Realm instance, Class<E> model);
    @Override
    List<String> getRelatedListMapKeys();
    @Override
    Mapper getRelatedMap(String fieldName);
    @Override
    String getRelatedMapField(String fieldName, List select);
    <T extends CheckableModel> void save(Realm instance, String fieldName, T domainObject);
    <T extends CheckableModel> void save(Realm instance, String fieldName, List<T> domainList);
    void saveRelated(Realm instance, CustomerAddress v);
    @Override
    void saveRelated(Realm instance, List domainList);
    @Override
    void updateId(long generatedId, CustomerAddress domainObject);
    @Override
    void updateId(List generatedIds, List domainList);
}
