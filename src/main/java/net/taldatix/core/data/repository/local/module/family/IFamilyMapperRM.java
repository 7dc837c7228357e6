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
public interface IFamilyMapperRM extends Mapper {

    /**
     * Looked up once, when the interface is first initialized, so ServiceLocator must already hold
     * a binding for IFamilyMapperRM by then. Every later user shares this instance.
     */
    IFamilyMapperRM mapper = ServiceLocator.locate(IFamilyMapperRM.class);

    @Override
    RealmModel asData(CheckableModel domainObject);
    @Override
    List asData(List domainList);
    /**
     * Typed overload behind asData(CheckableModel); families are stored as FamilyRM built from
     * CustomerAddress.
     */
    FamilyRM asData(CustomerAddress domainObject);
    long asDataLong(CheckableModel domainObject);

    /**
     * Builds a domain object from an id alone; the implementation returns null when no Realm is
     * given.
     */
    CheckableModel asDomain(Realm instance, long id);
    @Override
    CheckableModel asDomain(Realm instance, CheckableModel data, Query query);
    @Override
    CheckableModel asDomain(Realm instance, CheckableModel domainObject, List select);
    @Override
    CheckableModel asDomain(Realm instance, RealmModel data, Query query);
    @Override
    CheckableModel asDomain(RealmModel source);
    /**
     * Boxed id, so a null id can map to a null result.
     */
    CheckableModel asDomain(Long id);
    /**
     * Typed overload used to resolve related data for one family under a query.
     */
    CustomerAddress asDomain(Realm instance, CustomerAddress v, Query query);
    @Override
    List asDomain(Realm instance, List domainList, List query);

    @Override
    <E extends RealmModel> long generateId(Realm instance, Class<E> model, RealmObject data);
    @Override
    <E extends RealmModel> void generateId(Realm instance, Class<E> model, List<RealmObject> dataList);
    @Override
    RealmModel getById(Realm instance, CheckableModel domainId);
    @Override
    RealmModel getById(Realm instance, Class model, long id);
    @Override
    RealmModel getById(Realm instance, Class model, String idField, String id);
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
    @Override
    void saveRelated(Realm instance, CheckableModel domainObject);
    /**
     * Typed overload behind saveRelated(Realm, CheckableModel).
     */
    void saveRelated(Realm instance, CustomerAddress v);
    @Override
    void saveRelated(Realm instance, List domainList);
    @Override
    void updateId(long generatedId, CheckableModel domainObject);
    @Override
    void updateId(List generatedIds, List domainList);
}
