/*
 * Adapts the restock-article mapper to the MappedRepository interface that the local repository is
 * built on. getMapper hands out the shared IRestockArticleMapperRM instance. The conversion, list,
 * naming and related-save methods do no work here; each passes the adapter itself to
 * RepositoryUtils or Converters. The adapter holds no fields, so separate instances behave alike.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public class RestockArticleMapperAdapter implements MappedRepository {

    @Override
    public Mapper<RestockArticle, RestockArticleRM> getMapper() {
        // Returns the interface's shared instance, so every adapter works with the same mapper
        // object.
        return IRestockArticleMapperRM.instance;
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
    public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
        // Single-record conversion with a query goes to RepositoryUtils together with the Realm,
        // so any query-based loading of related data happens outside this class.
        return RepositoryUtils.asDomainOrNew(this, realm, data, query);
    }

    @Override
    public CheckableModel asDomain(Object data) {
        return Converters.toDomain(this, data);
    }

    @Override
    public String normalize(String query) {
        return Converters.normalize(this, query);
    }

    @Override
    public List asDomainList(Realm realm, List data, Query query) {
        return RepositoryUtils.asDomainList(this, realm, data, query);
    }

    @Override
    public List toDomainList(List dataList) {
        return Converters.toDomainList(this, dataList);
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
    public void saveRelated(Realm realm, List list) {
        RepositoryUtils.saveRelatedList(this, realm, list);
    }
}
