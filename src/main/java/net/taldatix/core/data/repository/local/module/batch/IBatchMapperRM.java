/*
 * MapStruct mapper contract between the domain Batch and the Realm row BatchRM. It also declares
 * lookup, id and related-save operations. The instance constant is resolved once by
 * Mappers.getMapper, which loads IBatchMapperRMImpl from this package and calls its no-argument
 * constructor.
 */
package net.taldatix.core.data.repository.local.module.batch;

import app.model.base.CheckableModel;
import domain.batch.Batch;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import java.util.List;

public interface IBatchMapperRM extends Mapper<Batch, BatchRM> {

	/**
	 * Interface fields are implicitly static final, so this one object is shared by every
	 * BatchMapper.getMapper caller.
	 */
	IBatchMapperRM instance = Mappers.getMapper(IBatchMapperRM.class);

	BatchRM asData(Batch model);

	List<BatchRM> asData(List<Batch> models);

	Batch asDomain(BatchRM data);

	/**
	 * Typed loosely here; the implementation narrows the return type to Batch.
	 */
	CheckableModel asDomain(Long id);

	CheckableModel asDomain(Realm rlm, long id);

	Batch asDomain(Realm rlm, Batch model, Query query);

	Batch asDomain(Realm rlm, BatchRM data, Query query);

    long asDataLong(CheckableModel model);

	Batch asDomain(Realm rlm, Batch model, List relatedFields);

	List asDomain(Realm rlm, List domainList, List relatedFields);

	<T extends CheckableModel> void save(Realm rlm, String field, T domain);

	<T extends CheckableModel> void save(Realm rlm, String field, List<T> list);

	void updateId(long id, Batch domain);

	void updateId(List dataList, List domainList);

    BatchRM getById(Realm rlm, Batch domain);

    BatchRM getById(Realm rlm, Class realmClass, long id);

    BatchRM getById(Realm rlm, Class realmClass, String field, String value);

	void saveRelated(Realm rlm, Batch domain);

	void saveRelated(Realm rlm, List domainList);

	<E extends RealmModel> long generateId(Realm rlm, Class<E> realmClass, RealmObject data);

	<E extends RealmModel> void generateId(Realm rlm, Class<E> realmClass, List<RealmObject> dataList);

	<E extends RealmModel> long getNextId(Realm rlm, Class<E> realmClass);

	/**
	 * Narrowed to Class<BatchRM>. BatchMapperDefaults supplies a raw Class, which the
	 * implementation returns without a check.
	 */
	Class<BatchRM> getModelClass();

	String getName();

	String getIdField();

    String getRelatedMapField(String field, List<String> path);

	List<String> getRelatedListMapKeys();

    Mapper getRelatedMap(String field);

}
