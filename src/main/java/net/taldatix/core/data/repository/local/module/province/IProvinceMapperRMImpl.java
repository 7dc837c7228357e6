package net.taldatix.core.data.repository.local.module.province;

import app.shared.core.base.domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.ArrayList;
import java.util.List;

/**
 * Field mapping is done here, and every other method hands this mapper to a MapperUtils helper.
 * The static methods in ProvinceMapperDefaults call the same helpers, so change both sides
 * together.
 */
public class IProvinceMapperRMImpl implements IProvinceMapperRM {

    @Override
    public ProvinceRM asData(Provider domain) {
        if (domain == null) {
            return null;
        }
        ProvinceRM data = new ProvinceRM();
        data.setValue(domain.getValue2());
        data.setNameValue(domain.getName());
        data.setCodeValue(domain.getCode());
        data.setRankValue(domain.getRank());
        return data;
    }

    @Override
    public Provider asDomain(ProvinceRM data) {
        if (data == null) {
            return null;
        }
        Provider domain = new Provider();
        domain.setValue(data.getValue2());
        domain.setName(data.getName());
        domain.setCode(data.getCode());
        domain.setRank(data.getRank());
        return domain;
    }

    @Override
    public List<ProvinceRM> asData(List<Provider> domainList) {
        if (domainList == null) {
            return null;
        }
        List<ProvinceRM> list = new ArrayList<>(domainList.size());
        for (Provider domain : domainList) {
            list.add(asData(domain));
        }
        return list;
    }

    @Override
    public Provider asDomain(Long realm) {
        if (realm == null) {
            return null;
        }
        Provider domainOut = new Provider();
        domainOut.setValue(realm);
        return domainOut;
    }

    @Override
    public Provider asDomain(c0 realm, long id) {
        if (realm == null) {
            return null;
        }
        Provider domainOut = new Provider();
        domainOut.setValue(id);
        return domainOut;
    }

    @Override
    public long asDataLong(CheckableModel data) {
        return MapperUtils.getDomainId(this, data);
    }

    @Override
    public CheckableModel asDomain(c0 realm, CheckableModel domain, Query query) {
        MapperUtils.rejectRelatedCriteria(this, realm, domain, query);
        return domain;
    }

    @Override
    public CheckableModel asDomain(c0 realm, CheckableModel domain, List relatedTypes) {
        return MapperUtils.loadRelatedDomain(this, realm, domain, relatedTypes);
    }

    @Override
    public CheckableModel asDomain(c0 realm, n0 realmModel, Query query) {
        return MapperUtils.asDomainWithCriteria(this, realm, realmModel, query);
    }

    @Override
    public List asDomain(c0 realm, List domain, List include) {
        MapperUtils.asDomainsWithRelated(this, realm, domain, include);
        return domain;
    }

    @Override
    public <E extends n0> long generateId(c0 realm, Class<E> clazz, p0 data) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, data);
    }

    @Override
    public <E extends n0> void generateId(c0 realm, Class<E> clazz, List<p0> dataList) {
        MapperUtils.generateIds(this, realm, clazz, dataList);
    }

    @Override
    public n0 getById(c0 realm, CheckableModel domain) {
        return MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public n0 getById(c0 realm, Class type, long value) {
        return MapperUtils.findById(this, realm, type, value);
    }

    @Override
    public n0 getById(c0 realm, Class type, String idField, String value) {
        return MapperUtils.findByField(this, realm, type, idField, value);
    }

    /**
     * No path returns a value; callers only ever get an exception out of this method.
     */
    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        // the call above never returns normally
        throw null;
    }

    @Override
    public Class<ProvinceRM> getModelClass() {
        return ProvinceMapperDefaults.defaultGetModelClass(this);
    }

    @Override
    public String getName() {
        return ProvinceMapperDefaults.defaultGetName(this);
    }

    @Override
    public <E extends n0> long getNextId(c0 realm, Class<E> clazz) {
        return MapperUtils.nextNegativeId(this, realm, clazz);
    }
    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public String getRelatedMapField(String type, List<String> keys) {
        return MapperUtils.getRelatedFieldName(this, type, keys);
    }

    @Override
    public Mapper getRelatedMap(String attribute) {
        MapperUtils.defaultRelatedMap(this, attribute);
        // the call above never returns normally
        throw null;
    }

    @Override
    public <T extends CheckableModel> void save(c0 realm, String attribute, T domain) {
        MapperUtils.saveRelatedOne(this, realm, attribute, domain);
    }

    @Override
    public <T extends CheckableModel> void save(c0 realm, String attribute, List<T> domain) {
        MapperUtils.saveRelatedList(this, realm, attribute, domain);
    }

    @Override
    public void saveRelated(c0 realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(c0 realm, List domain) {
        MapperUtils.saveRelatedAll(this, realm, domain);
    }

    @Override
    public void updateId(long realmId, CheckableModel domain) {
        MapperUtils.setIdIfMissing(this, realmId, domain);
    }

    @Override
    public void updateId(List result, List domain) {
        MapperUtils.updateIds(this, result, domain);
    }
}
