/*
 * Adapts the filter Realm mapping to the MappedRepository contract that FilterRepository is built
 * on. Each override passes itself to a static helper in RepositoryUtils or Converters. getMapper
 * supplies the shared IFilterMapperRM.INSTANCE, which those helpers can reach through this object.
 * No state is kept, so one instance can serve any number of calls.
 */
package net.taldatix.core.data.repository.local.module.filter;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

public class FilterMapper implements MappedRepository {
    /**
     * Returns the single MapStruct instance rather than creating a mapper per call.
     */
    @Override
    public IFilterMapperRM getMapper() {
        return IFilterMapperRM.INSTANCE;
    }

    @Override
    public RealmModel asData(CheckableModel t) {
        return RepositoryUtils.asDataOrNull(this, t);
    }

    @Override
    public Object toData(CheckableModel t) {
        return RepositoryUtils.asDataObject(this, t);
    }

    /**
     * The raw List parameter means element types are not checked at compile time; a list holding
     * anything other than filters shows up only at run time.
     */
    @Override
    public List<RealmModel> asData(List list) {
        return Converters.toDataList(this, list);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query criteria) {
        return RepositoryUtils.asDomainOrNew(this, realm, data, criteria);
    }

    @Override
    public CheckableModel asDomain(Object data) {
        return Converters.toDomain(this, data);
    }

    @Override
    public String normalize(String field) {
        return Converters.normalize(this, field);
    }

    @Override
    public List<CheckableModel> asDomainList(Realm realm, List list, Query criteria) {
        return RepositoryUtils.asDomainList(this, realm, list, criteria);
    }

    @Override
    public List<CheckableModel> toDomainList(List data) {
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
    public void saveRelated(Realm realm, CheckableModel model) {
        RepositoryUtils.saveRelatedOne(this, realm, model);
    }

    @Override
    public void saveRelated(Realm realm, List modelList) {
        RepositoryUtils.saveRelatedList(this, realm, modelList);
    }
}
