/*
 * Converts between the domain Address and the stored AddressRM. asData and asDomain(AddressRM)
 * copy the fields one to one, run the phones through the telephone mapper and the e-mail through
 * the email mapper, and keep the province only as its id. The id-only asDomain overloads build an
 * Address that holds nothing but its id. Query, id, lookup, save and related-object work is handed
 * to MapperUtils or AddressRMDefaults, with this mapper passed as the first argument so the
 * helpers act for it.
 */
package net.taldatix.core.data.repository.local.module.address;

import app.address.Address;
import domain.provider.Provider;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.services.ServiceLocator;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;

public class IAddressMapperRMImpl implements IAddressMapperRM {

    /**
     * All three collaborators are resolved from ServiceLocator once per instance, when this mapper
     * is constructed.
     */
    private final IProvinceMapperRM provinceMapper = ServiceLocator.locate(IProvinceMapperRM.class);

    private final IEmailMapper emailMapper = ServiceLocator.locate(IEmailMapper.class);

    private final ITelephoneMapper telephoneMapper = ServiceLocator.locate(ITelephoneMapper.class);

    @Override
    public AddressRM asData(Address value) {
        // A null Address maps to a null row, which lets list conversion keep null entries.
        if (value == null) {
            return null;
        }
        AddressRM aData = new AddressRM();
        aData.setValue(value.getValue2());
        aData.setStreet(value.getName());
        aData.setCity(value.getCode());
        aData.setNumber(value.getMark());
        aData.setZipCode(value.getApiId());
        aData.setRegion(value.getAddress());
        aData.setCountry(value.getLocation());
        // Only the province id is stored. provinceMapper.asDataLong turns the province into that
        // long, and asDomain later rebuilds the province from it.
        aData.setProvinceId(provinceMapper.asDataLong(value.getProvince()));
        aData.setDistrict(value.getPostalCode());
        // The domain phone goes into the field named email and the mobile phone into complement,
        // matching their columns "phone" and "mobilePhone". asDomain reads them back from the same
        // fields, so both methods must change together.
        aData.setEmail(telephoneMapper.asData(value.getPhone()));
        aData.setComplement(telephoneMapper.asData(value.getMobilePhone()));
        // The domain e-mail is stored in the neighborhood field, whose column is "email".
        aData.setNeighborhood(emailMapper.asData(value.getEmail()));
        aData.setLatitude(value.getLatitude());
        aData.setLongitude(value.getLongitude());
        return aData;
    }

    @Override
    public Address asDomain(AddressRM data) {
        if (data == null) {
            return null;
        }
        Address aDomain = new Address();
        aDomain.setValue(data.getValue2());
        aDomain.setName(data.getStreet());
        aDomain.setCode(data.getCity());
        aDomain.setMark(data.getNumber());
        aDomain.setApiId(data.getZipCode());
        aDomain.setAddress(data.getRegion());
        aDomain.setLocation(data.getCountry());
        // The row holds only the province id, so the province is rebuilt by
        // provinceMapper.asDomain from that boxed id and cast to Provider.
        aDomain.setProvince((Provider) provinceMapper.asDomain(Long.valueOf(data.getProvinceId())));
        aDomain.setPostalCode(data.getDistrict());
        // Mirrors asData: email feeds the phone, complement the mobile phone and neighborhood the
        // e-mail.
        aDomain.setPhone(telephoneMapper.asDomain(data.getEmail()));
        aDomain.setMobilePhone(telephoneMapper.asDomain(data.getComplement()));
        aDomain.setEmail(emailMapper.asDomain(data.getNeighborhood()));
        aDomain.setLatitude(data.getLatitude());
        aDomain.setLongitude(data.getLongitude());
        return aDomain;
    }

    @Override
    public List<AddressRM> asData(List<Address> values) {
        // A null list gives null. Otherwise the result has the same size and order as the input,
        // and a null element becomes a null entry.
        if (values == null) {
            return null;
        }

        List<AddressRM> list = new ArrayList<AddressRM>(values.size());
        for (Address address : values) {
            list.add(asData(address));
        }

        return list;
    }

    @Override
    public Address asDomain(Long dataId) {
        // Builds an Address carrying just the id, with no lookup: 42L gives an Address whose value
        // is 42 and whose other fields keep their defaults.
        if (dataId == null) {
            return null;
        }
        Address adomain = new Address();
        adomain.setValue(dataId);
        return adomain;
    }

    @Override
    public Address asDomain(Realm realm, long id) {
        // The realm is only checked for null, never queried: asDomain(realm, 7) returns a new
        // Address with value 7 and nothing else set, while a null realm yields null.
        if (realm == null) {
            return null;
        }
        Address aDomain = new Address();
        aDomain.setValue(id);
        return aDomain;
    }

    @Override
    public long asDataLong(CheckableModel value) {
        return MapperUtils.getDomainId(this, value);
    }

    @Override
    public Address asDomain(Realm realm, Address dataId, List relatedOneKeys) {
        return (Address) MapperUtils.loadRelatedDomain(this, realm, dataId, relatedOneKeys);
    }

    @Override
    public Address asDomain(Realm realm, AddressRM data, Query query) {
        return (Address) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public Address asDomain(Realm realm, Address aDomain, Query query) {
        // The province is filled by the select path in AddressRMDefaults; with no query or no
        // select, the same Address is returned unchanged.
        return (Address) AddressRMDefaults.defaultAsDomain(this, realm, aDomain, query);
    }

    @Override
    public List asDomain(Realm realm, List datas, List relatedListKeys) {
        // Returns the very list it was given, after passing it to MapperUtils.
        MapperUtils.asDomainsWithRelated(this, realm, datas, relatedListKeys);
        return datas;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> aClass, RealmObject aRealmObject) {
        // Both generateId overloads leave the work to MapperUtils, passing this mapper and the
        // model class.
        return MapperUtils.generateIdIfNew(this, realm, aClass, aRealmObject);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> aClass, List<RealmObject> realmObjects) {
        MapperUtils.generateIds(this, realm, aClass, realmObjects);
    }

    /**
     * Each getById overload casts the MapperUtils result to AddressRM.
     */
    @Override
    public AddressRM getById(Realm realm, Address value) {
        return (AddressRM) MapperUtils.getDataById(this, realm, value);
    }

    @Override
    public AddressRM getById(Realm realm, Class aClass, long dataId) {
        return (AddressRM) MapperUtils.findById(this, realm, aClass, dataId);
    }

    @Override
    public AddressRM getById(Realm realm, Class aClass, String navigationKey, String id) {
        return (AddressRM) MapperUtils.findByField(this, realm, aClass, navigationKey, id);
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        throw null;
    }

    @Override
    public Class<AddressRM> getModelClass() {
        // Model class and name come from AddressRMDefaults: AddressRM.class and "AddressRM".
        return AddressRMDefaults.defaultGetModelClass(this);
    }

    @Override
    public String getName() {
        return AddressRMDefaults.defaultGetName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> aClass) {
        return MapperUtils.getNextId(this, realm, aClass);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    /**
     * Routes through AddressRMDefaults, so any key that contains "province" yields
     * IProvinceMapperRM.instance rather than the provinceMapper field, and every other key yields
     * null.
     */
    @Override
    public Mapper getRelatedMap(String key) {
        return AddressRMDefaults.defaultGetRelatedMap(this, key);
    }

    @Override
    public String getRelatedMapField(String key, List<String> relatedListKeys) {
        return MapperUtils.getRelatedFieldName(this, key, relatedListKeys);
    }

    /**
     * Both save overloads hand the related key and the value or values to MapperUtils, with this
     * mapper as context.
     */
    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedKey, T value) {
        MapperUtils.saveRelatedOne(this, realm, relatedKey, value);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedKey, List<T> values) {
        MapperUtils.saveRelatedList(this, realm, relatedKey, values);
    }

    @Override
    public void saveRelated(Realm realm, Address value) {
        MapperUtils.onSaveRelatedHook(this, realm, value);
    }

    @Override
    public void saveRelated(Realm realm, List aDataList) {
        MapperUtils.saveRelatedAll(this, realm, aDataList);
    }

    /**
     * Both updateId overloads delegate to MapperUtils, which receives the new id or ids along with
     * the Address values.
     */
    @Override
    public void updateId(long id, Address value) {
        MapperUtils.updateId(this, id, value);
    }

    @Override
    public void updateId(List ids, List values) {
        MapperUtils.updateIds(this, ids, values);
    }
}
