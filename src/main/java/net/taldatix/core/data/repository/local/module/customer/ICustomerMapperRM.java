/*
 * Declares the customer mapper between the Customer domain model and its CustomerRM Realm row. It
 * covers conversions in both directions for single items and lists, id-only conversions, id
 * generation and lookup, related-mapper queries and saving related data. Callers reach it through
 * the static instance field.
 */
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

public interface ICustomerMapperRM extends Mapper<Customer, CustomerRM>
{
	/**
	 * Interface fields are static and final, so MapStruct's Mappers.getMapper runs once when the
	 * interface initializes and loads the class named ICustomerMapperRMImpl.
	 */
	ICustomerMapperRM instance = Mappers.getMapper(ICustomerMapperRM.class);
	
	CustomerRM asData(Customer customer);
	
	/**
	 * The implementation returns a Customer holding only this id, or null when the id is null.
	 */
	CheckableModel asDomain(Long id);
	
	@Override
	Customer asDomain(CustomerRM realm);
	
	long asDataLong(CheckableModel domain);
	
	/**
	 * The implementation uses realm only for a null check: it returns null for a null realm and an
	 * id-only Customer otherwise.
	 */
	CheckableModel asDomain(Realm realm, long dataId);
	
	@Override
	Customer asDomain(Realm realm, Customer domain, List validIds);
	
	@Override
	   Customer asDomain(Realm realm, CustomerRM data,  Query query);
	Customer asDomain(Realm realm, Customer domain,Query query);
	
	@Override
	List<CustomerRM> asData(List<Customer> domains);
	@Override
	   List asDomain(Realm realm, List data, List queries);
	
	@Override
	<E extends RealmModel> long getNextId(Realm realm, Class<E> model);
	
	@Override
	<E extends RealmModel> long generateId(Realm realm, Class<E> model, RealmObject value);
	@Override
	<E extends RealmModel> void generateId(Realm realm, Class<E> model, List<RealmObject> values);
	
	@Override
	CustomerRM getById(Realm realm, Class realmClass, long id);
	@Override
	CustomerRM getById(Realm realm, Class realmClass, String idField, String id);
	@Override
	CustomerRM getById(Realm realm, Customer domain);
	
	@Override
	String getIdField();
	@Override
	String getName();
	@Override
	String getRelatedMapField(String key, List<String> queries);
	
	@Override
	List<String> getRelatedListMapKeys();
	@Override
	Mapper getRelatedMap(String mapKey);

	@Override
	Class<CustomerRM> getModelClass();
	
	@Override
	void updateId(long loggedType, Customer domain);
	@Override
	void updateId(List loggedTypes, List domains);
	
	<T extends CheckableModel> void save(Realm realm, String mapKey, T domain);
	<T extends CheckableModel> void save(Realm realm, String mapKey, List<T> domains);
	void saveRelated(Realm realm, Customer customer);
	@Override
	void saveRelated(Realm realm, List domains);
	
}
