/*
 * Adapts the location-article mapping to the MappedRepository interface that
 * LocationArticleRepository is built on. It holds no state. getMapper returns the shared
 * ILocationArticleMapperRM.INSTANCE. Every other method passes this object to a static helper in
 * RepositoryUtils or Converters and returns what it gets back, so the conversions and
 * related-record saving are worked out in those helpers.
 */
package net.taldatix.core.data.repository.local.module.locationarticle;

import app.model.base.CheckableModel;
import contact.LocationEntity;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.RealmModel;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

import java.util.List;

public class LocationArticleMapper implements MappedRepository {

    /**
     * Every call returns the same mapper instance, so all LocationArticleMapper objects made by
     * the factory share one mapper.
     */
    @Override
    public Mapper<LocationEntity, LocationArticleRM> getMapper() {
        return ILocationArticleMapperRM.INSTANCE;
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
    public CheckableModel asDomain(Object data){
        return Converters.toDomain(this, data);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query criteria){
        return RepositoryUtils.asDomainOrNew(this, realm, data, criteria);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List toDomainList(List datas){
        return Converters.toDomainList(this, datas);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List asDomainList(Realm realm, List datas, Query criteria) {
        return RepositoryUtils.asDomainList(this, realm, datas, criteria);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List asData(List domains) {
        return Converters.toDataList(this, domains);
    }

    @Override
    public void saveRelated(Realm realm, CheckableModel domain) {
        RepositoryUtils.saveRelatedOne(this, realm, domain);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String normalize(String id){
        return Converters.normalize(this, id);
    }

    @Override
    public void saveRelated(Realm realm, List objs) {
        RepositoryUtils.saveRelatedList(this, realm, objs);
    }

    /**
     * The model class and name come from RepositoryUtils, not from LocationArticleMapperDefaults
     * directly.
     */
    @Override
    public Class getModelClass() {
        return RepositoryUtils.modelClassOf(this);
    }

    @Override
    public String getName() {
        return RepositoryUtils.nameOf(this);
    }
}
