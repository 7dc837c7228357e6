/*
 * Adapts the restock history mapper to the MappedRepository contract that LocalRepository is built
 * on. getMapper hands out the single shared IRestockArticleHistoryMapperRM.instance. Every other
 * method passes this adapter to RepositoryUtils or Converters and returns what they give back. The
 * class holds no state of its own, so its instances are interchangeable.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticlehistory;

import app.model.base.CheckableModel;
import app.repository.convert.Converters;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

import java.util.List;

public class RestockArticleHistoryRMMapper implements MappedRepository
{
    @Override
    public Mapper<RestockArticleHistory, RestockArticleHistoryRM> getMapper() {
        // Every adapter returns the same interface-level instance, so all of them share one set of
        // conversions.
        return IRestockArticleHistoryMapperRM.instance;
    }
    
    @Override
    public RealmModel asData(final CheckableModel domain) {
        return RepositoryUtils.asDataOrNull(this, domain);
    }
    
    @Override
    public Object toData(final CheckableModel domain) {
        return RepositoryUtils.asDataObject(this, domain);
    }
    
    @Override
    public List asData(final List domains) {
        return Converters.toDataList(this, domains);
    }
    
    @Override
    public CheckableModel asDomain(final Realm realm, final RealmModel data, final Query criteria) {
        // Both the single-row and list conversions forward the query criteria unchanged to
        // RepositoryUtils.
        return RepositoryUtils.asDomainOrNew(this, realm, data, criteria);
    }
    
    @Override
    public CheckableModel asDomain(final Object data) {
        return Converters.toDomain(this, data);
    }
    
    @Override
    public String normalize(final String value) {
        return Converters.normalize(this, value);
    }
    
    @Override
    public List asDomainList(final Realm realm, final List dataList, final Query criteria) {
        return RepositoryUtils.asDomainList(this, realm, dataList, criteria);
    }
    
    @Override
    public List toDomainList(final List objs) {
        return Converters.toDomainList(this, objs);
    }
    
    @Override
    public Class getModelClass() {
        return RepositoryUtils.modelClassOf(this);
    }
    
    @Override
    public String getName() {
        return RepositoryUtils.nameOf(this);
    }
    
    /**
     * Related saves for one domain object and for a list go to separate RepositoryUtils calls.
     */
    @Override
    public void saveRelated(final Realm realm, final CheckableModel domain) {
        RepositoryUtils.saveRelatedOne(this, realm, domain);
    }
    
    @Override
    public void saveRelated(final Realm realm, final List domains) {
        RepositoryUtils.saveRelatedList(this, realm, domains);
    }
}
