/*
 * Contract for mapping between the domain Address and the stored AddressRM, narrowing Mapper to
 * Address types. It adds overloads that Mapper lacks: id-only asDomain variants, asDataLong, a
 * query-driven asDomain on an existing Address, and two save methods for related values.
 * IAddressMapperRMImpl implements each declared method, and AddressRMDefaults holds static
 * versions of many of them that take the mapper as self.
 */
package net.taldatix.core.data.repository.local.module.address;

import app.address.Address;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

public interface IAddressMapperRM extends Mapper<Address, AddressRM> {

    /**
     * Interface fields are implicitly static and final, so ServiceLocator is asked only once, when
     * this interface is initialized, and every use of instance shares that object.
     */
    IAddressMapperRM instance = ServiceLocator.locate(IAddressMapperRM.class);

    @Override
    AddressRM asData(Address value);

    /**
     * The boxed id may be null; the implementation returns null then, and otherwise an Address
     * carrying only the id.
     */
    Address asDomain(Long data);

    /**
     * The implementation only checks the realm for null and never queries it.
     */
    Address asDomain(Realm realm, long dataId);

    /**
     * Turns a domain model into its long id through MapperUtils.getDomainId.
     */
    long asDataLong(CheckableModel value);

    @Override
    Address asDomain(Realm realm, Address dataId, List relatedOneKeys);

    @Override
    Address asDomain(Realm realm, AddressRM data, Query query);

    @Override
    Address asDomain(AddressRM data);

    /**
     * Fills related objects named by the query's select into an existing Address; province is the
     * only related key handled.
     */
    Address asDomain(Realm realm, Address aDomain, Query query);

    @Override
    List<AddressRM> asData(List<Address> values);

    @Override
    List asDomain(Realm realm, List datas, List relatedListKeys);

    @Override
    <E extends RealmModel> long generateId(Realm realm, Class<E> aClass, RealmObject aRealmObject);

    @Override
    <E extends RealmModel> void generateId(Realm realm, Class<E> aClass, List<RealmObject> realmObjects);

    @Override
    AddressRM getById(Realm realm, Address value);

    @Override
    AddressRM getById(Realm realm, Class aClass, long dataId);

    @Override
    AddressRM getById(Realm realm, Class aClass, String navigationKey, String id);

    @Override
    String getIdField();

    @Override
    Class<AddressRM> getModelClass();

    @Override
    String getName();

    @Override
    <E extends RealmModel> long getNextId(Realm realm, Class<E> aClass);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List<String> relatedListKeys);

	<T extends CheckableModel> void save(Realm realm, String relatedKey, T value);

	<T extends CheckableModel> void save(Realm realm, String relatedKey, List<T> values);

    @Override
    void saveRelated(Realm realm, Address value);

    @Override
    void saveRelated(Realm realm, List aDataList);

    @Override
    void updateId(long id, Address value);

    @Override
    void updateId(List ids, List values);
}
