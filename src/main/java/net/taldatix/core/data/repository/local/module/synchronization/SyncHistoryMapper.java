/*
 * Adapts sync history to the MappedRepository interface. It exposes the shared
 * ISyncHistoryMapperRM instance through getMapper and answers every other call by passing itself
 * to RepositoryUtils or Converters. The class holds no state, so the instances built by its
 * factory are interchangeable.
 */
package net.taldatix.core.data.repository.local.module.synchronization;

import io.realm.Realm;
import io.realm.RealmModel;

import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;
import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;

import java.util.List;

public class SyncHistoryMapper implements MappedRepository {
    @Override
    public ISyncHistoryMapperRM getMapper() {
        // Returns the static INSTANCE rather than building a mapper, so all SyncHistoryMapper
        // objects share one conversion mapper.
        return ISyncHistoryMapperRM.INSTANCE;
    }

    @Override
    public RealmModel asData(CheckableModel domain) {
        return RepositoryUtils.asDataOrNull(this, domain);
    }

    @Override
    public Object toData(CheckableModel entity) {
        return RepositoryUtils.asDataObject(this, entity);
    }

    @Override
    public List asData(List entities) {
        // List conversion goes through Converters, while single-object asData goes through
        // RepositoryUtils.
        return Converters.toDataList(this, entities);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query criteria) {
        return RepositoryUtils.asDomainOrNew(this, realm, data, criteria);
    }

    @Override
    public CheckableModel asDomain(Object object) {
        return Converters.toDomain(this, object);
    }

    @Override
    public String normalize(String query) {
        return Converters.normalize(this, query);
    }

    @Override
    public List asDomainList(Realm realm, List data, Query criteria) {
        return RepositoryUtils.asDomainList(this, realm, data, criteria);
    }

    @Override
    public List toDomainList(List objects) {
        return Converters.toDomainList(this, objects);
    }

    @Override
    public Class getModelClass() {
        // RepositoryUtils resolves the model class and the name from this adapter; they are not
        // hard-coded here.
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
