/*
 * Static default bodies for IAddressMapperRM methods, each taking the mapper as self. Most of them
 * forward straight to MapperUtils. The address-specific ones fix the model class and name, map
 * keys that contain "province" to the province mapper, and fill an Address's province when a query
 * selects it. IAddressMapperRMImpl calls the defaults for model class, name, related map and
 * query-driven asDomain; its other methods call MapperUtils directly.
 */
package net.taldatix.core.data.repository.local.module.address;

import app.address.Address;
import domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;

public abstract class AddressRMDefaults {

    /**
     * Widening overload: casts the model to Address and dispatches to the Address overload on
     * self. A value that is not an Address fails with ClassCastException.
     */
    public static CheckableModel defaultAsDomain(IAddressMapperRM self, Realm realm, CheckableModel value, Query query) {
        return self.asDomain(realm, (Address) value, query);
    }

    /**
     * Returns a raw Class; the implementation passes it on as Class<AddressRM> through an
     * unchecked conversion.
     */
    public static Class defaultGetModelClass(IAddressMapperRM self) {
        return AddressRM.class;
    }

    /**
     * Matches by case-sensitive substring: "province" or "addressprovince" return
     * IProvinceMapperRM.instance, while "city" or "Province" return null. A null key throws
     * NullPointerException.
     */
    public static Mapper defaultGetRelatedMap(IAddressMapperRM self, String s) {
        Mapper mapper = null;
        if (s.contains("province")) {
            mapper = IProvinceMapperRM.instance;
        }

        return mapper;
    }

    /**
     * Acts only when a query with a select is given. It asks self for the "province" mapper, maps
     * the Address's current province using the part of the query that matches "province", and
     * stores the result back, so aDomain must be non-null on this path. Without a query or a
     * select, the Address is returned untouched.
     */
    public static Address defaultAsDomain(IAddressMapperRM self, Realm realm, Address aDomain, Query query) {
        if (query != null && query.hasSelect()) {
            String queryProvince = "province";

            // Goes through self.getRelatedMap, so an implementation that returns null for
            // "province" would fail here; the default returns the province mapper.
            Provider province = (Provider)self.getRelatedMap(queryProvince).asDomain(realm, aDomain.getProvince(), query.selectMatching(queryProvince));
            aDomain.setProvince(province);
        }
        return aDomain;
    }

    public static long defaultAsDataLong(IAddressMapperRM self, CheckableModel value) {
        return MapperUtils.getDomainId(self, value);
    }

    public static CheckableModel defaultAsDomain(IAddressMapperRM self, Realm realm, CheckableModel dataId, List relatedOneKeys) {
        return MapperUtils.loadRelatedDomain(self, realm, dataId, relatedOneKeys);
    }

    public static CheckableModel defaultAsDomain(IAddressMapperRM self, Realm realm, RealmModel aData, Query query) {
        return MapperUtils.asDomainWithCriteria(self, realm, aData, query);
    }

    /**
     * Hands the list to MapperUtils and returns the same list object, not a new one.
     */
    public static List defaultAsDomain(IAddressMapperRM self, Realm realm, List values, List relatedListKeys) {
        MapperUtils.asDomainsWithRelated(self, realm, values, relatedListKeys);
        return values;
    }

    /**
     * Id generation and lookups pass self so MapperUtils works against this mapper.
     */
    public static long defaultGenerateId(IAddressMapperRM self, Realm realm, Class aDataType, RealmObject aData) {
        return MapperUtils.generateIdIfNew(self, realm, aDataType, aData);
    }

    public static void defaultGenerateId(IAddressMapperRM self, Realm realm, Class aDataType, List parents) {
        MapperUtils.generateIds(self, realm, aDataType, parents);
    }

    public static RealmModel defaultGetById(IAddressMapperRM self, Realm realm, CheckableModel value) {
        return MapperUtils.getDataById(self, realm, value);
    }

    public static RealmModel defaultGetById(IAddressMapperRM self, Realm realm, Class aClass, long id) {
        return MapperUtils.findById(self, realm, aClass, id);
    }

    public static RealmModel defaultGetById(IAddressMapperRM self, Realm realm, Class aClass, String navigationKey, String id) {
        return MapperUtils.findByField(self, realm, aClass, navigationKey, id);
    }

    public static String defaultGetIdField(IAddressMapperRM self) {
        MapperUtils.defaultIdField(self);
        throw null;
    }

    /**
     * The fixed name equals the simple name of the model class returned above.
     */
    public static String defaultGetName(IAddressMapperRM self) {
        return "AddressRM";
    }

    public static long defaultGetNextId(IAddressMapperRM self, Realm realm, Class aDataType) {
        return MapperUtils.getNextId(self, realm, aDataType);
    }

    /**
     * Related-list keys, related field names, saves and id updates are all delegated unchanged to
     * MapperUtils.
     */
    public static List defaultGetRelatedListMapKeys(IAddressMapperRM self) {
        return MapperUtils.emptyRelatedKeys(self);
    }

    public static String defaultGetRelatedMapField(IAddressMapperRM self, String s, List relatedListKeys) {
        return MapperUtils.getRelatedFieldName(self, s, relatedListKeys);
    }

    public static void defaultSave(IAddressMapperRM self, Realm realm, String field, CheckableModel value) {
        MapperUtils.saveRelatedOne(self, realm, field, value);
    }

    public static void defaultSave(IAddressMapperRM self, Realm realm, String field, List values) {
        MapperUtils.saveRelatedList(self, realm, field, values);
    }

    public static void defaultSaveRelated(IAddressMapperRM self, Realm realm, CheckableModel value) {
        MapperUtils.onSaveRelatedHook(self, realm, value);
    }

    public static void defaultSaveRelated(IAddressMapperRM self, Realm realm, List aDataList) {
        MapperUtils.saveRelatedAll(self, realm, aDataList);
    }

    public static void defaultUpdateId(IAddressMapperRM self, long id, CheckableModel value) {
        MapperUtils.updateId(self, id, value);
    }

    public static void defaultUpdateId(IAddressMapperRM self, List ids, List values) {
        MapperUtils.updateIds(self, ids, values);
    }
}
