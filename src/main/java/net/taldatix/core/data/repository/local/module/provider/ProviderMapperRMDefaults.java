/*
 * Holds static helpers that take the provider mapper as an explicit self argument and carry the
 * provider-specific rules. These rules cover the model class and name, which related mapper serves
 * each field, how a query pulls in related objects, and which related object is saved.
 * IProviderMapperRMImpl calls getModelClass, getName, getRelatedMap and the Contract overloads of
 * asDomain and saveRelated; the remaining helpers make the same MapperUtils calls the
 * implementation makes inline. The CheckableModel overloads cast to Contract and reach the
 * Contract versions only through self's own methods.
 */
package net.taldatix.core.data.repository.local.module.provider;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import app.model.base.CheckableModel;
import domain.contract.Contract;
import settings.flags.DomainIvaRegime;
import domain.provider.Provider;
import domain.rate.Rate;
import domain.resource.Resource;
import domain.setting.Setting;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;

public abstract class ProviderMapperRMDefaults {
    public static Class getModelClass(IProviderMapperRM self) {
        return ProviderRM.class;
    }

    public static String getName(IProviderMapperRM self) {
        return "ProviderRM";
    }

    /**
     * The model must be a Contract or null, because the cast throws ClassCastException for any
     * other CheckableModel.
     */
    public static RealmModel asData(IProviderMapperRM self, CheckableModel model) {
        return self.asData((Contract)model);
    }

    /**
     * When self is IProviderMapperRMImpl, this cast-and-call comes back to the Contract overload
     * of asDomain further down.
     */
    public static CheckableModel asDomain(IProviderMapperRM self, Realm realm, CheckableModel model, Query query) {
        return self.asDomain(realm, (Contract)model, query);
    }

    /**
     * Matching uses case-sensitive substring tests in this order, and the first hit wins. So
     * "imageprovince" returns the resource mapper and "ratepayment" returns the rate mapper, while
     * "Image" matches nothing and yields null. A null field throws NullPointerException.
     */
    public static Mapper getRelatedMap(IProviderMapperRM self, String field) {
        if (field.contains("image")) {
            return IResourceMapperRM.instance;
        } else if (field.contains("province")) {
            return IProvinceMapperRM.instance;
        } else if (field.contains("rate")) {
            return IRateMapperRM.instance;
        } else if (field.contains("payment")) {
            return IPaymentMapperRM.instance;
        } else if (field.contains("ivaRegime")) {
            return IIvaRegimeMapperRM.instance;
        }
        return null;
    }

    public static Contract asDomain(IProviderMapperRM self, Realm realm, Contract contract, Query query) {
        // Without a query or a select clause, the contract comes back untouched and keeps whatever
        // related objects it already holds.
        if (null == query || !query.hasSelect()) {
            return contract;
        }
        // Each related object is passed to the mapper for its key, together with
        // query.selectMatching for that same key, and the result replaces it on the passed
        // contract, which is then returned. The key strings are the ones getRelatedMap recognises,
        // so none of these lookups returns null when self delegates getRelatedMap to this class.
        contract.setResource((Resource) self.getRelatedMap("image").asDomain(realm, contract.getResource(), query.selectMatching("image")));
        contract.setProvider((Provider) self.getRelatedMap("province").asDomain(realm, contract.getProvider(), query.selectMatching("province")));
        contract.setRate((Rate) self.getRelatedMap("rate").asDomain(realm, contract.getRate(), query.selectMatching("rate")));
        contract.setSetting((Setting) self.getRelatedMap("payment").asDomain(realm, contract.getSetting(), query.selectMatching("payment")));
        contract.setAddress((DomainIvaRegime) self.getRelatedMap("ivaRegime").asDomain(realm, contract.getAddress(), query.selectMatching("ivaRegime")));
        return contract;
    }

    public static void saveRelated(IProviderMapperRM self, Realm realm, CheckableModel model) {
        // The cast requires a Contract. When self is IProviderMapperRMImpl, the call comes back to
        // the Contract overload below.
        self.saveRelated(realm, (Contract)model);
    }

    public static void saveRelated(IProviderMapperRM self, Realm realm, Contract model) {
        // Only the resource is saved, under the "image" key, through self.save, which
        // IProviderMapperRMImpl forwards to MapperUtils.saveRelatedOne. The other related
        // references are not saved here.
        self.save(realm, "image", model.getResource());
    }

    public static long asDataLong(IProviderMapperRM self, CheckableModel model) {
        return MapperUtils.getDomainId(self, model);
    }

    public static CheckableModel asDomain(IProviderMapperRM self, Realm realm, CheckableModel model, List keys) {
        return MapperUtils.loadRelatedDomain(self, realm, model, keys);
    }

    public static CheckableModel asDomain(IProviderMapperRM self, Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(self, realm, data, query);
    }

    /**
     * Returns the list it received, as IProviderMapperRMImpl does.
     */
    public static List asDomain(IProviderMapperRM self, Realm realm, List list, List fields) {
        MapperUtils.asDomainsWithRelated(self, realm, list, fields);
        return list;
    }

    public static long generateId(IProviderMapperRM self, Realm realm, Class clazz, RealmObject object) {
        return MapperUtils.generateIdIfNew(self, realm, clazz, object);
    }

    public static void generateId(IProviderMapperRM self, Realm realm, Class clazz, List models) {
        MapperUtils.generateIds(self, realm, clazz, models);
    }

    public static RealmModel getById(IProviderMapperRM self, Realm realm, CheckableModel model) {
        return MapperUtils.getDataById(self, realm, model);
    }

    public static RealmModel getById(IProviderMapperRM self, Realm realm, Class clazz, long id) {
        return MapperUtils.findById(self, realm, clazz, id);
    }

    public static RealmModel getById(IProviderMapperRM self, Realm realm, Class clazz, String field, String id) {
        return MapperUtils.findByField(self, realm, clazz, field, id);
    }

    public static String getIdField(IProviderMapperRM self) {
        MapperUtils.defaultIdField(self);
        throw null;
    }

    public static long getNextId(IProviderMapperRM self, Realm realm, Class clazz) {
        return MapperUtils.getNextId(self, realm, clazz);
    }

    public static List getRelatedListMapKeys(IProviderMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static String getRelatedMapField(IProviderMapperRM self, String field, List keys) {
        return MapperUtils.getRelatedFieldName(self, field, keys);
    }

    public static void save(IProviderMapperRM self, Realm realm, String fieldName, CheckableModel data) {
        MapperUtils.saveRelatedOne(self, realm, fieldName, data);
    }

    public static void save(IProviderMapperRM self, Realm realm, String fieldName, List data) {
        MapperUtils.saveRelatedList(self, realm, fieldName, data);
    }

    public static void saveRelated(IProviderMapperRM self, Realm realm, List list) {
        MapperUtils.saveRelatedAll(self, realm, list);
    }

    public static void updateId(IProviderMapperRM self, long id, CheckableModel model) {
        MapperUtils.updateId(self, id, model);
    }

    public static void updateId(IProviderMapperRM self, List models, List data) {
        MapperUtils.updateIds(self, models, data);
    }
}
