package net.taldatix.core.data.repository.local.module.customer;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import org.mapstruct.factory.Mappers;

import app.model.base.CheckableModel;
import app.customer.model.Customer;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;

/**
 * Converts between the Customer domain model and the stored CustomerRM record. It also declares
 * the id, lookup and save helpers that the shared Mapper contract requires.
 */
public interface ICustomerMapperRM extends Mapper
{
	/**
	 * One shared instance, obtained from MapStruct's Mappers factory. CustomerMapperAccessor hands
	 * out this same object on every call.
	 */
	ICustomerMapperRM instance = Mappers.getMapper(ICustomerMapperRM.class);
	
	CustomerRM asData(Customer customer);
	
	CheckableModel asDomain(Long id);
	
	@Override
	RealmModel asData(CheckableModel domain);
	
	@Override
	CheckableModel asDomain(RealmModel realm);
	
	/**
	 * Reduces a domain object to the long id that gets stored in place of the object.
	 */
	long asDataLong(CheckableModel domain);
	
	CheckableModel asDomain(Realm realm, long dataId);
	
	@Override
	CheckableModel asDomain(Realm realm, CheckableModel domain, List validIds);
	
	@Override
	CheckableModel asDomain(Realm realm, CheckableModel domain, Query query);
	@Override
	   CheckableModel asDomain(Realm realm, RealmModel data,  Query query);
	/**
	 * Customer-typed overload kept beside the CheckableModel one, so callers holding a Customer
	 * get a Customer back.
	 */
	Customer asDomain(Realm realm, Customer domain,Query query);
	
	@Override
	List asData(List domains);
	@Override
	   List asDomain(Realm realm, List data, List queries);
	
	@Override
	long getNextId(Realm realm, Class model);
	
	@Override
	long generateId(Realm realm, Class model, RealmObject value);
	@Override
	void generateId(Realm realm, Class model, List values);
	
	@Override
	RealmModel getById(Realm realm, Class realmClass, long id);
	@Override
	RealmModel getById(Realm realm, Class realmClass, String idField, String id);
	@Override
	RealmModel getById(Realm realm, CheckableModel domain);
	
	@Override
	String getIdField();
	@Override
	String getName();
	@Override
	String getRelatedMapField(String key, List queries);
	
	@Override
	List<String> getRelatedListMapKeys();
	@Override
	Mapper getRelatedMap(String mapKey);

	@Override
	Class<CustomerRM> getModelClass();
	
	@Override
	void updateId(long loggedType, CheckableModel domain);
	@Override
	void updateId(List loggedTypes, List domains);
	
	<T extends CheckableModel> void save(Realm realm, String mapKey, T domain);
	<T extends CheckableModel> void save(Realm realm, String mapKey, List<T> domains);
	@Override
	void saveRelated(Realm realm, CheckableModel domain);
	/**
	 * Customer-typed overload, separate from the CheckableModel version above.
	 */
	void saveRelated(Realm realm, Customer customer);
	@Override
	void saveRelated(Realm realm, List domains);
	
}
