/*
 * Implements IProvinceMapperRM: copies id, name, code and mark/rank field by field between
 * Provider and ProvinceRM, builds id-only Provider objects, and forwards lookup, id generation,
 * related-data and id-update work to MapperUtils, passing itself as the mapper argument. Model
 * class and name come from ProvinceMapperDefaults.
 */
package net.taldatix.core.data.repository.local.module.province;

import domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class IProvinceMapperRMImpl implements IProvinceMapperRM {

    /**
     * Returns null for null input; otherwise builds a new unmanaged ProvinceRM and copies id via
     * setValue(getValue2()), name, code, and the domain mark into rank. Example: a Provider with
     * id 5, code "A" and mark 3 becomes a ProvinceRM with key 5, code "A" and rank 3.
     */
    @Override
    public ProvinceRM asData(Provider domain) {
        if (domain == null) {
            return null;
        }
        ProvinceRM data = new ProvinceRM();
        data.setValue(domain.getValue2());
        data.setNameValue(domain.getName());
        data.setCodeValue(domain.getCode());
        data.setRankValue(domain.getMark());
        return data;
    }

    /**
     * Reverse of asData: rank goes back into the domain mark, so a round trip keeps id, name, code
     * and mark.
     */
    @Override
    public Provider asDomain(ProvinceRM data) {
        if (data == null) {
            return null;
        }
        Provider domain = new Provider();
        domain.setValue(data.getValue2());
        domain.setName(data.getName());
        domain.setCode(data.getCode());
        domain.setMark(data.getRank());
        return domain;
    }

    /**
     * A null list gives null; otherwise one entry per element in the same order, with a null
     * element becoming a null entry through asData(Provider).
     */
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

    /**
     * Builds a Provider whose only copied value is the id, unboxed from the Long; a null argument
     * returns null before unboxing, so no NullPointerException arises here.
     */
    @Override
    public Provider asDomain(Long realm) {
        if (realm == null) {
            return null;
        }
        Provider domainOut = new Provider();
        domainOut.setValue(realm);
        return domainOut;
    }

    /**
     * Returns null whenever realm is null, whatever the id; otherwise builds a Provider with only
     * the id set and reads nothing from the Realm, e.g. id 12 gives a Provider with id 12.
     */
    @Override
    public Provider asDomain(Realm realm, long id) {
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

    /**
     * Hands back the same Provider it received; any effect of the query comes from
     * MapperUtils.rejectRelatedCriteria.
     */
    @Override
    public Provider asDomain(Realm realm, Provider domain, Query query) {
        MapperUtils.rejectRelatedCriteria(this, realm, domain, query);
        return domain;
    }

    @Override
    public Provider asDomain(Realm realm, Provider domain, List relatedTypes) {
        return (Provider) MapperUtils.loadRelatedDomain(this, realm, domain, relatedTypes);
    }

    @Override
    public Provider asDomain(Realm realm, ProvinceRM realmModel, Query query) {
        return (Provider) MapperUtils.asDomainWithCriteria(this, realm, realmModel, query);
    }

    /**
     * Returns the same list object it received, so callers see whatever asDomainsWithRelated did
     * to it in place.
     */
    @Override
    public List asDomain(Realm realm, List domain, List include) {
        MapperUtils.asDomainsWithRelated(this, realm, domain, include);
        return domain;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, data);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> dataList) {
        MapperUtils.generateIds(this, realm, clazz, dataList);
    }

    /**
     * Each getById form casts MapperUtils' result to ProvinceRM; a null result passes the cast,
     * while a non-null object of another model class throws ClassCastException.
     */
    @Override
    public ProvinceRM getById(Realm realm, Provider domain) {
        return (ProvinceRM) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public ProvinceRM getById(Realm realm, Class type, long value) {
        return (ProvinceRM) MapperUtils.findById(this, realm, type, value);
    }

    @Override
    public ProvinceRM getById(Realm realm, Class type, String idField, String value) {
        return (ProvinceRM) MapperUtils.findByField(this, realm, type, idField, value);
    }

    /**
     * throw null only lets the method compile without a return value; if it were reached it would
     * raise NullPointerException.
     */
    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        // the call above never returns normally
        throw null;
    }

    /**
     * Yields ProvinceRM.class from ProvinceMapperDefaults, converted unchecked from its raw Class
     * to Class<ProvinceRM>.
     */
    @Override
    public Class<ProvinceRM> getModelClass() {
        return ProvinceMapperDefaults.defaultGetModelClass(this);
    }

    /**
     * Comes back as the literal "ProvinceRM".
     */
    @Override
    public String getName() {
        return ProvinceMapperDefaults.defaultGetName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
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
    public <T extends CheckableModel> void save(Realm realm, String attribute, T domain) {
        MapperUtils.saveRelatedOne(this, realm, attribute, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String attribute, List<T> domain) {
        MapperUtils.saveRelatedList(this, realm, attribute, domain);
    }

    @Override
    public void saveRelated(Realm realm, Provider domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List domain) {
        MapperUtils.saveRelatedAll(this, realm, domain);
    }

    @Override
    public void updateId(long realmId, Provider domain) {
        MapperUtils.updateId(this, realmId, domain);
    }

    @Override
    public void updateId(List result, List domain) {
        MapperUtils.updateIds(this, result, domain);
    }
}
