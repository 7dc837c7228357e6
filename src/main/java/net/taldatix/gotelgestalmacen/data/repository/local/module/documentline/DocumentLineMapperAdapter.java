/*
 * Adapts the document line mapper to the MappedRepository contract, with each operation delegated
 * to RepositoryUtils or Converters and the adapter passed in as context. The mapper itself is the
 * shared IDocumentLineMapperRM.instance returned by getMapper, so the adapter holds no state of
 * its own.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

/**
 * Stateless, so any number of instances behave the same; the helpers reach the real mapper through
 * getMapper.
 */
public class DocumentLineMapperAdapter implements MappedRepository {
    @Override
    public IDocumentLineMapperRM getMapper() {
        return IDocumentLineMapperRM.instance;
    }

    @Override
    public RealmModel asData(CheckableModel object) {
        // Single-object and list conversions go to different helpers, RepositoryUtils here and
        // Converters for lists.
        return RepositoryUtils.asDataOrNull(this, object);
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
    public CheckableModel asDomain(Realm realm, RealmModel model, Query criteria) {
        // Realm-backed conversions pass the realm and criteria through unchanged.
        return RepositoryUtils.asDomainOrNew(this, realm, model, criteria);
    }

    @Override
    public CheckableModel asDomain(Object data) {
        return Converters.toDomain(this, data);
    }

    @Override
    public String normalize(String str) {
        return Converters.normalize(this, str);
    }

    @Override
    public List asDomainList(Realm realm, List models, Query criteria) {
        return RepositoryUtils.asDomainList(this, realm, models, criteria);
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
    public void saveRelated(Realm realm, CheckableModel record) {
        // The single-record and list forms of saveRelated call separate helpers.
        RepositoryUtils.saveRelatedOne(this, realm, record);
    }

    @Override
    public void saveRelated(Realm realm, List records) {
        RepositoryUtils.saveRelatedList(this, realm, records);
    }
}
