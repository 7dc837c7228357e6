/*
 * Adapts the Batch mapping to the MappedRepository contract. Each method passes this object to a
 * RepositoryUtils or Converters helper, and getMapper exposes the shared IBatchMapperRM instance.
 * The class holds no state, so separate instances, such as those made by each
 * BatchMapperFactory.get call, behave alike.
 */
package net.taldatix.core.data.repository.local.module.batch;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import java.util.List;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class BatchMapper implements MappedRepository {

	public BatchMapper() {

	}

	/**
	 * Returns the interface constant rather than a new mapper, so every BatchMapper shares one
	 * IBatchMapperRM.
	 */
	@Override
	public IBatchMapperRM getMapper() {
		return IBatchMapperRM.instance;
	}

	@Override
	public RealmModel asData(CheckableModel model) {
		return RepositoryUtils.asDataOrNull(this, model);
	}

	@Override
	public Object toData(CheckableModel model) {
		return RepositoryUtils.asDataObject(this, model);
	}

	/**
	 * Takes and returns raw Lists, so element types are not checked at compile time.
	 */
	@Override
	public List asData(List models) {
		return Converters.toDataList(this, models);
	}

	/**
	 * Unlike asDomain(Object), this overload also gets the open Realm and a Query along with the
	 * stored row.
	 */
	@Override
	public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
		return RepositoryUtils.asDomainOrNew(this, realm, data, query);
	}

	@Override
	public CheckableModel asDomain(Object dataObject) {
		return Converters.toDomain(this, dataObject);
	}

	@Override
	public String normalize(String s) {
		return Converters.normalize(this, s);
	}

	@Override
	public List asDomainList(Realm realm, List data, Query query) {
		return RepositoryUtils.asDomainList(this, realm, data, query);
	}

	@Override
	public List toDomainList(List models) {
		return Converters.toDomainList(this, models);
	}

	@Override
	public Class getModelClass() {
		return RepositoryUtils.modelClassOf(this);
	}

	@Override
	public String getName() {
		return RepositoryUtils.nameOf(this);
	}

	@Override
	public void saveRelated(Realm realm, CheckableModel model) {
		RepositoryUtils.saveRelatedOne(this, realm, model);
	}

	@Override
	public void saveRelated(Realm realm, List models) {
		RepositoryUtils.saveRelatedList(this, realm, models);
	}

}
