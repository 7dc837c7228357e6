/*
 * Adapts the document mapper to the MappedRepository interface that DocumentRepository is built
 * on. getMapper hands out the shared IDocumentMapperRM instance. Every other method passes its
 * arguments, together with this adapter, to a static helper in RepositoryUtils or Converters and
 * returns that helper's result. The adapter holds no state, so any instance can stand in for
 * another.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;
import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;

public class DocumentMapperRMAdapter implements MappedRepository {
    @Override
    public IDocumentMapperRM getMapper() {
        // INSTANCE is an interface constant created once, when IDocumentMapperRM is first
        // initialised, so every adapter returns the same mapper.
        return IDocumentMapperRM.INSTANCE;
    }

    @Override
    public RealmModel asData(CheckableModel domain) {
        return RepositoryUtils.asDataOrNull(this, domain);
    }

    @Override
    public Object toData(CheckableModel domain) {
        return RepositoryUtils.asDataObject(this, domain);
    }

    @Override
    public List asData(List domains) {
        return Converters.toDataList(this, domains);
    }

    @Override
    public CheckableModel asDomain(Object data) {
        return Converters.toDomain(this, data);
    }

    /**
     * Unlike asDomain(Object), which goes to Converters with no Realm, this overload passes the
     * Realm and the query on to RepositoryUtils.
     */
    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
        return RepositoryUtils.asDomainOrNew(this, realm, data, query);
    }

    @Override
    public String normalize(String field) {
        return Converters.normalize(this, field);
    }

    @Override
    public List asDomainList(Realm realm, List datas, Query query) {
        return RepositoryUtils.asDomainList(this, realm, datas, query);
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
    public void saveRelated(Realm realm, CheckableModel domain) {
        RepositoryUtils.saveRelatedOne(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List domains) {
        RepositoryUtils.saveRelatedList(this, realm, domains);
    }
}
