/*
 * Supplies the method bodies an ICustomerMapperRM delegates to, as static methods that take the
 * mapper itself as their first argument. Some overloads take a CheckableModel, cast it to Customer
 * and call back into the mapper's Customer-typed overload, so the typed code further down runs
 * through the mapper. asDomain with a Query resolves six related fields through the mapper's
 * getRelatedMap, and the Customer saveRelated writes two of them through the mapper's save. Id
 * generation, lookup and generic conversion go straight to MapperUtils with the mapper, so those
 * helpers can call back into it.
 */
package net.taldatix.core.data.repository.local.module.customer;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

import app.model.base.CheckableModel;
import app.customer.model.Customer;
import settings.flags.DomainIvaRegime;
import domain.setting.Setting;
import domain.provider.Provider;
import domain.rate.Rate;
import domain.resource.Resource;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.address.IAddressMapperRM;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;

/** Static default implementations for {@link ICustomerMapperRM}. */
public abstract class CustomerMapperDefaults {

    /**
     * The cast is unchecked, so a CheckableModel that is not a Customer fails with
     * ClassCastException, while a null model passes through the cast unchanged.
     */
    public static RealmModel asData(ICustomerMapperRM mapper, CheckableModel model) {
        return mapper.asData((Customer) model);
    }

    public static CheckableModel asDomain(ICustomerMapperRM mapper, Realm instance, CheckableModel model, Query query) {
        return mapper.asDomain(instance, (Customer) model, query);
    }

    /**
     * Returns CustomerRM.class whatever mapper is passed; the mapper argument is never read.
     */
    public static Class getModelClass(ICustomerMapperRM mapper) {
        return CustomerRM.class;
    }

    /**
     * Arrays.asList gives a fixed-size list, so callers can read it, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List getRelatedListMapKeys(ICustomerMapperRM mapper) {
        return Arrays.asList("addresses");
    }

    /**
     * Picks a mapper by substring, testing the names in this order and returning the first hit, so
     * a field holding two keys goes to the earlier one. For example, paymentRate contains rate,
     * which is checked third, before payment, which is checked fourth, so it gets IRateMapperRM.
     * Dotted paths such as addresses.street also match. Returns null when nothing matches, and a
     * null field throws NullPointerException at the first contains call.
     */
    public static Mapper getRelatedMap(ICustomerMapperRM mapper, String field) {
        if (field.contains("image")) {
            return IResourceMapperRM.instance;
        }
        if (field.contains("province")) {
            return IProvinceMapperRM.instance;
        }
        if (field.contains("rate")) {
            return IRateMapperRM.instance;
        }
        if (field.contains("payment")) {
            return IPaymentMapperRM.instance;
        }
        if (field.contains("ivaRegime")) {
            return IIvaRegimeMapperRM.instance;
        }
        if (field.contains("addresses")) {
            return IAddressMapperRM.instance;
        }
        return null;
    }

    public static void saveRelated(ICustomerMapperRM mapper, Realm instance, CheckableModel model) {
        mapper.saveRelated(instance, (Customer) model);
    }

    /**
     * Fills related objects only when the query has a select; with a null query or no select, the
     * customer comes back untouched. Each related value is replaced by what its mapper returns for
     * the current value and the part of the select matching that field name, and v itself is
     * changed and returned rather than copied.
     */
    public static Customer asDomain(ICustomerMapperRM mapper, Realm instance, Customer v, Query query) {
        if (query != null && query.hasSelect()) {
            // Each name here must resolve to a mapper through mapper.getRelatedMap; a null result
            // makes the chained asDomain call throw NullPointerException.
            v.setImage((Resource) mapper.getRelatedMap("image").asDomain(instance, v.getImage(), query.selectMatching("image")));
            v.setProvince((Provider) mapper.getRelatedMap("province").asDomain(instance, v.getProvince(), query.selectMatching("province")));
            v.setRate((Rate) mapper.getRelatedMap("rate").asDomain(instance, v.getRate(), query.selectMatching("rate")));
            v.setPayment((Setting) mapper.getRelatedMap("payment").asDomain(instance, v.getPayment(), query.selectMatching("payment")));
            v.setIvaRegime((DomainIvaRegime) mapper.getRelatedMap("ivaRegime").asDomain(instance, v.getIvaRegime(), query.selectMatching("ivaRegime")));
            v.setAddresses(mapper.getRelatedMap("addresses").asDomain(instance, v.getAddresses(), query.selectMatching("addresses")));
        }
        return v;
    }

    /**
     * Writes only image and addresses through the mapper's save, each under its own field name;
     * province, rate, payment and ivaRegime are not written by this method.
     */
    public static void saveRelated(ICustomerMapperRM mapper, Realm instance, Customer v) {
        mapper.save(instance, "image", v.getImage());
        mapper.save(instance, "addresses", v.getAddresses());
    }

    public static long asDataLong(ICustomerMapperRM mapper, CheckableModel domainObject) {
        return MapperUtils.getDomainId(mapper, domainObject);
    }

    public static CheckableModel asDomain(ICustomerMapperRM mapper, Realm instance, CheckableModel domainObject, List select) {
        return MapperUtils.loadRelatedDomain(mapper, instance, domainObject, select);
    }

    public static CheckableModel asDomain(ICustomerMapperRM mapper, Realm instance, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(mapper, instance, data, query);
    }

    public static List asDomain(ICustomerMapperRM mapper, Realm instance, List domainList, List query) {
        MapperUtils.asDomainsWithRelated(mapper, instance, domainList, query);
        return domainList;
    }

    public static long generateId(ICustomerMapperRM mapper, Realm instance, Class model, RealmObject data) {
        return MapperUtils.generateIdIfNew(mapper, instance, model, data);
    }

    public static void generateId(ICustomerMapperRM mapper, Realm instance, Class model, List dataList) {
        MapperUtils.generateIds(mapper, instance, model, dataList);
    }

    public static RealmModel getById(ICustomerMapperRM mapper, Realm instance, CheckableModel domainObject) {
        return MapperUtils.getDataById(mapper, instance, domainObject);
    }

    public static RealmModel getById(ICustomerMapperRM mapper, Realm instance, Class model, long id) {
        return MapperUtils.findById(mapper, instance, model, id);
    }

    public static RealmModel getById(ICustomerMapperRM mapper, Realm instance, Class model, String key, String value) {
        return MapperUtils.findByField(mapper, instance, model, key, value);
    }

    public static long getNextId(ICustomerMapperRM mapper, Realm instance, Class model) {
        return MapperUtils.getNextId(mapper, instance, model);
    }

    public static String getRelatedMapField(ICustomerMapperRM mapper, String field, List select) {
        return MapperUtils.getRelatedFieldName(mapper, field, select);
    }

    public static String getName(ICustomerMapperRM mapper) {
        return "CustomerRM";
    }

    /**
     * If defaultIdField ever returned, throw null would raise a NullPointerException, so this
     * method never yields a field name.
     */
    public static String getIdField(ICustomerMapperRM mapper) {
        // defaultIdField does not return normally
        MapperUtils.defaultIdField(mapper);
        throw null;
    }

    public static void save(ICustomerMapperRM mapper, Realm instance, String fieldName, CheckableModel domainObject) {
        MapperUtils.saveRelatedOne(mapper, instance, fieldName, domainObject);
    }

    public static void save(ICustomerMapperRM mapper, Realm instance, String fieldName, List domainList) {
        MapperUtils.saveRelatedList(mapper, instance, fieldName, domainList);
    }

    public static void saveRelated(ICustomerMapperRM mapper, Realm instance, List domainList) {
        MapperUtils.saveRelatedAll(mapper, instance, domainList);
    }

    public static void updateId(ICustomerMapperRM mapper, long generatedId, CheckableModel domainObject) {
        MapperUtils.updateId(mapper, generatedId, domainObject);
    }

    public static void updateId(ICustomerMapperRM mapper, List generatedIds, List domainList) {
        MapperUtils.updateIds(mapper, generatedIds, domainList);
    }
}
