/*
 * Converts between the domain Setting and the Realm record PaymentRM by copying six fields by
 * hand. Most Realm-bound work, such as related-data loading, id generation, lookups and saves,
 * goes to MapperUtils, with this mapper passed as the first argument. The model class and name
 * come from PaymentMapperRMDefaults. The field pairs are value2/value to id, name to name, code to
 * title, mark to count, enabled to enabled and level to order. Edit asData and asDomain together
 * so the pairing stays symmetric.
 */
package net.taldatix.core.data.repository.local.module.payment;

import app.model.base.CheckableModel;
import domain.setting.Setting;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for Setting<->PaymentRM conversion.
 */
public class IPaymentMapperRMImpl implements IPaymentMapperRM {

    @Override
    public PaymentRM asData(Setting domain) {

        // A null domain maps to null, so the list conversion passes null elements through as null
        // entries.
        if (domain == null) {
            return null;
        }

        PaymentRM data = new PaymentRM();
        // The domain's value2 becomes the Realm primary key id through setValue.
        data.setValue(domain.getValue2());
        data.setName(domain.getName());
        // Field names differ between the two models: code is stored in title, mark in count and
        // level in order. asDomain below applies the reverse pairing.
        data.setTitle(domain.getCode());
        data.setCount(domain.getMark());
        data.setEnabled(domain.isEnabled());
        data.setOrder(domain.getLevel());

        return data;

    }

    @Override
    public Setting asDomain(PaymentRM data) {

        if (data == null) {
            return null;
        }

        Setting domain = new Setting();
        // Reads the primary key back through getValue2 and stores it on the domain with setValue.
        domain.setValue(data.getValue2());
        domain.setName(data.getName());
        domain.setCode(data.getTitle());
        domain.setMark(data.getCount());
        domain.setEnabled(data.isEnabled());
        domain.setLevel(data.getOrder());

        return domain;

    }

    @Override
    public List<PaymentRM> asData(List<Setting> domainList) {
        // A null list yields null, not an empty list. Otherwise the output keeps the input's size
        // and order, and a null element becomes a null entry.
        if (domainList == null) return null;
        List<PaymentRM> dataList = new ArrayList<>(domainList.size());
        for (Setting domain : domainList)
            dataList.add(asData(domain));
        return dataList;
    }

    @Override
    public Setting asDomain(Long id) {

        // Only the id is set; every other field keeps the defaults of a new Setting.
        if (id == null) {
            return null;
        }

        Setting domain = new Setting();
        domain.setValue(id);
        return domain;

    }

    @Override
    public Setting asDomain(Realm realm, long id) {

        // The realm is only checked for null and never queried. For a non-null realm the result is
        // a Setting holding just the id, so id 7 gives a Setting whose value is 7.
        if (realm == null) {
            return null;
        }

        Setting domain = new Setting();
        domain.setValue(id);
        return domain;

    }

    @Override
    public long asDataLong(CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }

    @Override
    public Setting asDomain(Realm realm, Setting domain, Query query) {
        // Returns the given domain unchanged after passing the query to
        // MapperUtils.rejectRelatedCriteria. Any exception that call raises propagates to the
        // caller.
        MapperUtils.rejectRelatedCriteria(this, realm, domain, query);
        return domain;
    }

    @Override
    public Setting asDomain(Realm realm, Setting domain, List relatedKeys) {
        // The cast assumes MapperUtils returns a Setting. Any other CheckableModel would fail here
        // with ClassCastException.
        return (Setting) MapperUtils.loadRelatedDomain(this, realm, domain, relatedKeys);
    }

    @Override
    public Setting asDomain(Realm realm, PaymentRM data, Query query) {
        return (Setting) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public List asDomain(Realm realm, List domains, List relatedKeys) {
        // Returns the same list object it was given, not a copy, after MapperUtils has processed
        // it.
        MapperUtils.asDomainsWithRelated(this, realm, domains, relatedKeys);
        return domains;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, data);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> dataList) {
        MapperUtils.generateIds(this, realm, clazz, dataList);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public PaymentRM getById(Realm realm, Setting domain) {
        return (PaymentRM) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public PaymentRM getById(Realm realm, Class clazz, long id) {
        return (PaymentRM) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public PaymentRM getById(Realm realm, Class clazz, String name, String value) {
        return (PaymentRM) MapperUtils.findByField(this, realm, clazz, name, value);
    }

    @Override
    public Class<PaymentRM> getModelClass() {
        // The model class and the name both come from PaymentMapperRMDefaults, so they are defined
        // in one place.
        return PaymentMapperRMDefaults.defaultGetModelClass(this);
    }

    @Override
    public String getName() {
        return PaymentMapperRMDefaults.defaultGetName(this);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        MapperUtils.defaultRelatedMap(this, key);
        // If defaultRelatedMap returns normally, throw null raises a NullPointerException. This
        // method therefore never returns a mapper.
        throw null;
    }

    @Override
    public String getRelatedMapField(String mapKey, List fieldKeys) {
        return MapperUtils.getRelatedFieldName(this, mapKey, fieldKeys);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String name, T domain) {
        // The name parameter is passed on unchanged as the key under which MapperUtils saves the
        // related object.
        MapperUtils.saveRelatedOne(this, realm, name, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String name, List<T> domains) {
        MapperUtils.saveRelatedList(this, realm, name, domains);
    }

    @Override
    public void saveRelated(Realm realm, Setting domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List domains) {
        MapperUtils.saveRelatedAll(this, realm, domains);
    }

    @Override
    public void updateId(long value, Setting domain) {
        MapperUtils.updateId(this, value, domain);
    }

    @Override
    public void updateId(List domains, List values) {
        // The domains and values lists are handed over raw; MapperUtils.updateIds does the
        // pairing.
        MapperUtils.updateIds(this, domains, values);
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        // If defaultIdField returns normally, throw null raises a NullPointerException. No id
        // field name is ever returned.
        throw null;
    }
}
