package net.taldatix.core.data.repository.local.module.provider;

import io.realm.c0;
import io.realm.n0;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

/**
 * Holds no fields and passes every call to RepositoryUtils or Converters with itself as the
 * argument, so all instances behave alike.
 */
public class ProviderMapperRMBridge implements MappedRepository {

    @Override
    public IProviderMapperRM getMapper() {
        // Always returns the shared instance, never a new mapper.
        return IProviderMapperRM.instance;
    }


	@Override
	public n0 asData(CheckableModel model) {
	    return RepositoryUtils.asDataOrNull(this, model);
	}

	@Override
	public Object asDataObject(CheckableModel model) {
	    return RepositoryUtils.asDataObject(this, model);
	}

    @Override
    public List asData(List models) {
        return Converters.toDataList(this, models);
    }


    @Override
    public CheckableModel asDomain(c0 realm, n0 data, Query query) {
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
    public List asDomainList(c0 realm, List dataList, Query query) {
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
    public void saveRelated(c0 realm, CheckableModel model) {
        RepositoryUtils.saveRelatedOne(this, realm, model);
    }

    @Override
    public void saveRelated(c0 realm, List models) {
        RepositoryUtils.saveRelatedList(this, realm, models);
    }
}
