/*
 * Holds static versions of the mapper operations for IPaymentMapperRM, each taking the mapper as
 * self. The name and model class are answered here directly, and the rest forward to MapperUtils.
 * The class is abstract and has only static members, so callers use it without creating an
 * instance. IPaymentMapperRMImpl takes its model class and name from here. Its other methods make
 * the same MapperUtils calls directly, so changing a forward here does not change that mapper's
 * behaviour.
 */
package net.taldatix.core.data.repository.local.module.payment;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

/**
 * Default mapper methods for PaymentRM (Interface-based).
 */
public abstract class PaymentMapperRMDefaults {

    public static long defaultAsDataLong(IPaymentMapperRM self, CheckableModel domain) {
        return MapperUtils.getDomainId(self, domain);
    }

    /**
     * Returns the same domain object after the query has been passed to rejectRelatedCriteria.
     */
    public static CheckableModel defaultAsDomain(IPaymentMapperRM self, Realm realm, CheckableModel domain, Query query) {
        MapperUtils.rejectRelatedCriteria(self, realm, domain, query);
        return domain;
    }

    public static CheckableModel defaultAsDomain(IPaymentMapperRM self, Realm realm, CheckableModel domain, List relatedKeys) {
        return MapperUtils.loadRelatedDomain(self, realm, domain, relatedKeys);
    }

    public static CheckableModel defaultAsDomain(IPaymentMapperRM self, Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(self, realm, data, query);
    }

    /**
     * Returns the input list itself rather than a new one.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List defaultAsDomain(IPaymentMapperRM self, Realm realm, List domains, List relatedKeys) {
        MapperUtils.asDomainsWithRelated(self, realm, domains, relatedKeys);
        return domains;
    }

    /**
     * Returns whatever id generateIdIfNew yields for data.
     */
    public static <E extends RealmModel> long defaultGenerateId(IPaymentMapperRM self, Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(self, realm, clazz, data);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <E extends RealmModel> void defaultGenerateId(IPaymentMapperRM self, Realm realm, Class<E> clazz, List<RealmObject> dataList) {
        MapperUtils.generateIds(self, realm, clazz, dataList);
    }

    /**
     * Looks up the stored record that matches the domain; the result is an untyped RealmModel for
     * callers to cast.
     */
    public static RealmModel defaultGetById(IPaymentMapperRM self, Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(self, realm, domain);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RealmModel defaultGetById(IPaymentMapperRM self, Realm realm, Class clazz, long id) {
        return MapperUtils.findById(self, realm, clazz, id);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RealmModel defaultGetById(IPaymentMapperRM self, Realm realm, Class clazz, String name, String value) {
        return MapperUtils.findByField(self, realm, clazz, name, value);
    }

    public static String defaultGetIdField(IPaymentMapperRM self) {
        MapperUtils.defaultIdField(self);
        // If defaultIdField returns normally, throw null raises a NullPointerException. The method
        // never yields a field name.
        throw null;
    }

    public static String defaultGetName(IPaymentMapperRM self) {
        // Fixed string matching PaymentRM's simple class name; IPaymentMapperRMImpl.getName
        // returns it.
        return "PaymentRM";
    }

    /**
     * The next id comes from MapperUtils.getNextId for the given class; self is passed along
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public static <E extends RealmModel> long defaultGetNextId(IPaymentMapperRM self, Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(self, realm, clazz);
    }

    public static List defaultGetRelatedListMapKeys(IPaymentMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static Mapper defaultGetRelatedMap(IPaymentMapperRM self, String key) {
        MapperUtils.defaultRelatedMap(self, key);
        // Same pattern as defaultGetIdField: a normal return from defaultRelatedMap still ends in
        // a NullPointerException.
        throw null;
    }

    public static String defaultGetRelatedMapField(IPaymentMapperRM self, String mapKey, List fieldKeys) {
        return MapperUtils.getRelatedFieldName(self, mapKey, fieldKeys);
    }

    public static <T extends CheckableModel> void defaultSave(IPaymentMapperRM self, Realm realm, String mapKey, T domain) {
        MapperUtils.saveRelatedOne(self, realm, mapKey, domain);
    }

    public static <T extends CheckableModel> void defaultSave(IPaymentMapperRM self, Realm realm, String mapKey, List<T> domains) {
        MapperUtils.saveRelatedList(self, realm, mapKey, domains);
    }

    public static void defaultSaveRelated(IPaymentMapperRM self, Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(self, realm, domain);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void defaultSaveRelated(IPaymentMapperRM self, Realm realm, List domains) {
        MapperUtils.saveRelatedAll(self, realm, domains);
    }

    public static void defaultUpdateId(IPaymentMapperRM self, long value, CheckableModel domain) {
        MapperUtils.updateId(self, value, domain);
    }

    /**
     * Both lists are raw; MapperUtils.updateIds decides how domains and values are paired.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void defaultUpdateId(IPaymentMapperRM self, List domains, List values) {
        MapperUtils.updateIds(self, domains, values);
    }

    /**
     * Returns the raw Class; IPaymentMapperRMImpl hands it back as Class<PaymentRM>.
     */
    public static Class defaultGetModelClass(IPaymentMapperRM self) {
        return PaymentRM.class;
    }

}
