/*
 * Adapts the shared IProviderMapperRM.instance to the MappedRepository interface. getMapper
 * returns that instance, and every other method passes this bridge to RepositoryUtils or
 * Converters with no logic of its own. The bridge has no fields, so each new copy that
 * ProviderMapperRMFactory.get creates behaves the same.
 */
package net.taldatix.core.data.repository.local.module.provider;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class ProviderMapperRMBridge implements MappedRepository {

    @Override
    public IProviderMapperRM getMapper() {
        return IProviderMapperRM.instance;
    }


	@Override
	public RealmModel asData(CheckableModel model) {
	    return RepositoryUtils.asDataOrNull(this, model);
	}

	@Override
	public Object toData(CheckableModel model) {
	    return RepositoryUtils.asDataObject(this, model);
	}

    @Override
    public List asData(List models) {
        return Converters.toDataList(this, models);
    }


    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
        return RepositoryUtils.asDomainOrNew(this, realm, data, query);
    }

    @Override
    public CheckableModel asDomain(Object from) {
        return Converters.toDomain(this, from);
    }

    @Override
    public String normalize(String value) {
        return Converters.normalize(this, value);
    }


    @Override
    public List asDomainList(Realm realm, List dataList, Query query) {
        return RepositoryUtils.asDomainList(this, realm, dataList, query);
    }

    @Override
    public List toDomainList(List domainList) {
        return Converters.toDomainList(this, domainList);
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
