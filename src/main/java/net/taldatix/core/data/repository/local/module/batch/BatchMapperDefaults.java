/*
 * Holds static default bodies for IBatchMapperRM, each taking the mapper as its first argument.
 * Three of them return fixed values that IBatchMapperRMImpl uses: the Realm class BatchRM, the id
 * field "uuid" and the name "BatchRM". The rest call MapperUtils with the same arguments, matching
 * what the implementation forwards directly. The class is abstract and has no instance members, so
 * it is used only through its static methods.
 */
package net.taldatix.core.data.repository.local.module.batch;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;

import java.util.List;

public abstract class BatchMapperDefaults {

	/**
	 * Ignores its argument. The raw Class lets IBatchMapperRMImpl.getModelClass return it as
	 * Class<BatchRM> through an unchecked conversion.
	 */
	public static Class getModelClass(IBatchMapperRM instance) {
		return BatchRM.class;
	}

	public static long asDataLong(IBatchMapperRM instance, CheckableModel model) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.getDomainId(instance, model);
	}

	/**
	 * The helper's result is discarded and the caller gets back the very model it passed in. The
	 * helper can therefore only act by changing that model or by throwing.
	 */
	public static CheckableModel asDomain(IBatchMapperRM instance, Realm rlm, CheckableModel model, Query query) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.rejectRelatedCriteria(instance, rlm, model, query);
		return model;
	}

	public static CheckableModel asDomain(IBatchMapperRM instance, Realm rlm, CheckableModel model, List relatedFields) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.loadRelatedDomain(instance, rlm, model, relatedFields);
	}

	public static CheckableModel asDomain(IBatchMapperRM instance, Realm rlm, RealmModel data, Query query) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.asDomainWithCriteria(instance, rlm, data, query);
	}

	/**
	 * Returns the input list itself, not a new one.
	 */
	public static List asDomain(IBatchMapperRM instance, Realm rlm, List models, List relatedFields) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.asDomainsWithRelated(instance, rlm, models, relatedFields);
		return models;
	}

	public static long generateId(IBatchMapperRM instance, Realm rlm, Class realmClass, RealmObject data) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.generateIdIfNew(instance, rlm, realmClass, data);
	}

	public static void generateId(IBatchMapperRM instance, Realm rlm, Class realmClass, List dataList) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.generateIds(instance, rlm, realmClass, dataList);
	}

	/**
	 * The three getById overloads look up by domain object, by numeric id, or by a named field
	 * compared with a string value. Each returns the RealmModel from MapperUtils unchanged.
	 */
	public static RealmModel getById(IBatchMapperRM instance, Realm rlm, CheckableModel domain) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.getDataById(instance, rlm, domain);
	}

	public static RealmModel getById(IBatchMapperRM instance, Realm rlm, Class realmClass, long id) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.findById(instance, rlm, realmClass, id);
	}

	public static RealmModel getById(IBatchMapperRM instance, Realm rlm, Class realmClass, String field, String value) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.findByField(instance, rlm, realmClass, field, value);
	}

	public static String getIdField(IBatchMapperRM instance) {
		return "uuid";
	}

	/**
	 * A fixed string equal to BatchRM's simple name. It does not follow the class if it is
	 * renamed.
	 */
	public static String getName(IBatchMapperRM instance) {
		return "BatchRM";
	}

	public static long getNextId(IBatchMapperRM instance, Realm rlm, Class realmClass) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.getNextId(instance, rlm, realmClass);
	}

	public static String getRelatedMapField(IBatchMapperRM instance, String relatedPath, List relatedFields) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.getRelatedFieldName(instance, relatedPath, relatedFields);
	}

	public static List getRelatedListMapKeys(IBatchMapperRM instance) {
		return net.taldatix.core.data.repository.local.mapper.MapperUtils.emptyRelatedKeys(instance);
	}

	public static Mapper getRelatedMap(IBatchMapperRM instance, String fieldName) {
		// the helper never returns normally
		net.taldatix.core.data.repository.local.mapper.MapperUtils.defaultRelatedMap(instance, fieldName);
		throw null;
	}

	/**
	 * Unlike the interface's generic save methods, these take CheckableModel and a raw List, so
	 * any model or list compiles.
	 */
	public static void save(IBatchMapperRM instance, Realm rlm, String field, CheckableModel domain) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.saveRelatedOne(instance, rlm, field, domain);
	}

	public static void save(IBatchMapperRM instance, Realm rlm, String field, List list) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.saveRelatedList(instance, rlm, field, list);
	}

	public static void saveRelated(IBatchMapperRM instance, Realm rlm, CheckableModel domain) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.onSaveRelatedHook(instance, rlm, domain);
	}

	public static void saveRelated(IBatchMapperRM instance, Realm rlm, List domainList) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.saveRelatedAll(instance, rlm, domainList);
	}

	public static void updateId(IBatchMapperRM instance, long id, CheckableModel domain) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.updateId(instance, id, domain);
	}

	public static void updateId(IBatchMapperRM instance, List dataList, List domainList) {
		net.taldatix.core.data.repository.local.mapper.MapperUtils.updateIds(instance, dataList, domainList);
	}
}
