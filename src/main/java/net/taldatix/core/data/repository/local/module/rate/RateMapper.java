/*
 * Adapts the Rate mapping to the MappedRepository interface used by the repository layer, which
 * works with untyped CheckableModel, RealmModel and raw lists. getMapper exposes the shared
 * IRateMapperRM instance. Every other method passes this adapter to RepositoryUtils or Converters,
 * which do the actual conversion, lookup and saving.
 */
package net.taldatix.core.data.repository.local.module.rate;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

import java.util.List;

public class RateMapper
        implements MappedRepository {

    @Override
    public IRateMapperRM getMapper() {
        // Every RateMapper returns the same interface constant, so separate adapters built by
        // RateMapperFactory still share one mapper instance.
        return IRateMapperRM.instance;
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
    public List asData(List domain) {
        return Converters.toDataList(this, domain);
    }

    /**
     * Conversions that need a Realm and query criteria go to RepositoryUtils, while reference and
     * list conversions without a Realm go to Converters.
     */
    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query criteria) {
        return RepositoryUtils.asDomainOrNew(this, realm, data, criteria);
    }

    @Override
    public CheckableModel asDomain(Object reference) {
        return Converters.toDomain(this, reference);
    }

    @Override
    public String normalize(String value) {
        return Converters.normalize(this, value);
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
        return RepositoryUtils.modelClassOf(this);
    }

    @Override
    public String getName() {
        return RepositoryUtils.nameOf(this);
    }

    @Override
    public void saveRelated(Realm realm, CheckableModel item) {
        RepositoryUtils.saveRelatedOne(this, realm, item);
    }

    @Override
    public void saveRelated(Realm realm, List relatedList) {
        RepositoryUtils.saveRelatedList(this, realm, relatedList);
    }
}
