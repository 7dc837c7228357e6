package net.taldatix.core.data.repository.local.module.batch;

import app.common.core.domain.model.DomainModel;
import domain.batch.Batch;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import org.mapstruct.factory.Mappers;

import java.util.List;

/**
 * Maps between the stored BatchRM record and the Batch domain model. MapStruct supplies the
 * implementation by loading the class with the same name plus the Impl suffix.
 */
public interface IBatchMapperRM extends Mapper<BatchRM, Batch> {

	/**
	 * Resolved once, when the interface is initialised. BatchMapper hands this one shared object
	 * to every caller.
	 */
	IBatchMapperRM instance = Mappers.getMapper(IBatchMapperRM.class);

	BatchRM asData(Batch model);

	List<BatchRM> asData(List<Batch> models);

	Batch asDomain(BatchRM data);

	/**
	 * Builds a domain stub that carries only the id.
	 */
	DomainModel asDomain(Long id);

	/**
	 * The Realm is taken only to decide whether a stub is built.
	 */
	DomainModel asDomain(Realm rlm, long id);

	DomainModel asDomain(Realm rlm, DomainModel model, Query query);

	DomainModel asDomain(Realm rlm, RealmModel data, Query query);

    /**
     * Reads the numeric id from a domain model.
     */
    long asDataLong(DomainModel model);

	DomainModel asDomain(Realm rlm, DomainModel model, List relatedFields);

	List asDomain(Realm rlm, List domainList, List relatedFields);

	<T extends DomainModel> void save(Realm rlm, String field, T domain);

	<T extends DomainModel> void save(Realm rlm, String field, List<T> list);

	void updateId(long id, DomainModel domain);

	void updateId(List dataList, List domainList);

    RealmModel getById(Realm rlm, DomainModel domain);

    RealmModel getById(Realm rlm, Class realmClass, long id);

    RealmModel getById(Realm rlm, Class realmClass, String field, String value);

	void saveRelated(Realm rlm, DomainModel domain);

	void saveRelated(Realm rlm, List domainList);

	<E extends RealmModel> long generateId(Realm rlm, Class<E> realmClass, RealmObject data);

	<E extends RealmModel> void generateId(Realm rlm, Class<E> realmClass, List<RealmObject> dataList);

	<E extends RealmModel> long getNextId(Realm rlm, Class<E> realmClass);

	Class<BatchRM> getModelClass();

	String getName();

	String getIdField();

    String getRelatedMapField(String field, List<String> path);

	List<String> getRelatedListMapKeys();

    Mapper getRelatedMap(String field);

}
