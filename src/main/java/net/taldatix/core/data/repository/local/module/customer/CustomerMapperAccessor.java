/*
 * Adapts the customer mapping to the MappedRepository contract. Apart from getMapper, every method
 * forwards straight to RepositoryUtils or Converters with this accessor as the first argument. The
 * accessor keeps no state, so any instance behaves like any other.
 */
package net.taldatix.core.data.repository.local.module.customer;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class CustomerMapperAccessor implements MappedRepository
{
	/**
	 * Returns the mapper held in the interface's static field, so all accessors share one mapper
	 * object.
	 */
	@Override
	public ICustomerMapperRM getMapper() { return ICustomerMapperRM.instance; }
	
	@Override
	public RealmModel asData(CheckableModel domain) {
		return RepositoryUtils.asDataOrNull(this, domain);
	}

	@Override
	public Object toData(CheckableModel domain) {
		return RepositoryUtils.asDataObject(this, domain);
	}

	/**
	 * The list overload goes through Converters, while the single-model overload above uses
	 * RepositoryUtils.
	 */
	@Override
	public List asData(List domain) {
		return Converters.toDataList(this, domain);
	}

	/**
	 * Realm-aware form that needs an open Realm and a Query; the Object overload below converts
	 * without a Realm through Converters.
	 */
	@Override
	public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
		return RepositoryUtils.asDomainOrNew(this, realm, data, query);
	}

	@Override
	public CheckableModel asDomain(Object data) {
		return Converters.toDomain(this, data);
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
	public List toDomainList(List data) {
		return Converters.toDomainList(this, data);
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
	public void saveRelated(Realm realm, CheckableModel domain) {
		RepositoryUtils.saveRelatedOne(this, realm, domain);
	}

	@Override
	public void saveRelated(Realm realm, List domains) {
		RepositoryUtils.saveRelatedList(this, realm, domains);
	}
}
