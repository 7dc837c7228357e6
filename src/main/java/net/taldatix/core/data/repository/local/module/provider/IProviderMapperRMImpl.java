/*
 * Converts Contract domain objects to ProviderRM rows and back, field by field, handing each
 * nested value or reference to its own mapper obtained in the constructor. asData stores each
 * reference as the long its mapper's asDataLong returns, and asDomain(ProviderRM) turns the stored
 * values back through the same mappers' asDomain. The query-driven asDomain then lets
 * ProviderMapperRMDefaults replace each related object with the result of that object's mapper.
 * The lookup, id generation, saving and id-updating methods have no logic of their own and pass
 * this mapper to MapperUtils.
 */
package net.taldatix.core.data.repository.local.module.provider;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import app.model.base.CheckableModel;
import domain.contract.Contract;
import settings.flags.DomainIvaRegime;
import domain.provider.Provider;
import domain.rate.Rate;
import domain.setting.Setting;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.ivaregime.IIvaRegimeMapperRM;
import net.taldatix.core.data.repository.local.module.payment.IPaymentMapperRM;
import net.taldatix.core.data.repository.local.module.province.IProvinceMapperRM;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;
import net.taldatix.core.data.repository.mapper.valueobject.IEmailMapper;
import net.taldatix.core.data.repository.mapper.valueobject.ITelephoneMapper;
import org.mapstruct.factory.Mappers;

public class IProviderMapperRMImpl implements IProviderMapperRM {

    private final IProvinceMapperRM provinceMapper;
    private final IResourceMapperRM resourceMapper;
    private final IRateMapperRM rateMapper;
    private final IPaymentMapperRM paymentMapper;
    private final IIvaRegimeMapperRM ivaRegimeMapper;
    private final IEmailMapper emailMapper;
    private final ITelephoneMapper telephoneMapper;
    /**
     * Each nested mapper is fetched once per instance and kept in a final field, so the conversion
     * methods below reuse them instead of looking mappers up on every call.
     */
    public IProviderMapperRMImpl() {
        this.provinceMapper = Mappers.getMapper(IProvinceMapperRM.class);
        this.resourceMapper = Mappers.getMapper(IResourceMapperRM.class);
        this.rateMapper = Mappers.getMapper(IRateMapperRM.class);
        this.paymentMapper = Mappers.getMapper(IPaymentMapperRM.class);
        this.ivaRegimeMapper = Mappers.getMapper(IIvaRegimeMapperRM.class);
        this.emailMapper = Mappers.getMapper(IEmailMapper.class);
        this.telephoneMapper = Mappers.getMapper(ITelephoneMapper.class);
    }
    @Override
    public List<ProviderRM> asData(final List<Contract> list) {
        // A null list maps to null rather than to an empty list. Otherwise the result has the same
        // size and order, and a null element becomes a null entry because asData(Contract) returns
        // null for it.
        if (list == null) {
            return null;
        }

        List<ProviderRM> list_ = new ArrayList<ProviderRM>(list.size());
        for (Contract unit : list) {
            list_.add(asData(unit));
        }

        return list_;
    }

    @Override
    public Contract asDomain(ProviderRM data) {
        if (data == null) {
            return null;
        }

        // Basic value properties.
        Contract contract = new Contract();
        // Fields are paired as written, not by name: for example, the stored level becomes the
        // contract's mark and the stored size becomes its timestamp.
        contract.setValue(data.getValue2());
        contract.setName(data.getName());
        contract.setCode(data.getCode());
        contract.setMark(data.getLevel());
        contract.setTimestamp(data.getSize());
        contract.setName3(data.getTitle());
        contract.setCode2(data.getDescription());
        contract.setAlias(data.getPath());
        contract.setNote(data.getNote());
        contract.setReference(data.getSource());
        // The stored timestamp value is converted by the province mapper and cast to Provider. The
        // cast throws ClassCastException if that mapper returns any other type.
        contract.setProvider((Provider) provinceMapper.asDomain(data.getTimestamp()));
        // Both detail and owner go through the telephone mapper, into plan and secondary plan
        // respectively.
        contract.setPlan(telephoneMapper.asDomain(data.getDetail()));
        contract.setSecondaryPlan(telephoneMapper.asDomain(data.getOwner()));
        contract.setPaymentMethod(emailMapper.asDomain(data.getUrl()));
        // Related data values
        contract.setResource(resourceMapper.asDomain(data.getLabel()));
        contract.setRate((Rate) rateMapper.asDomain(data.getCount()));
        contract.setAddress((DomainIvaRegime) ivaRegimeMapper.asDomain(data.getPosition()));
        contract.setSetting((Setting) paymentMapper.asDomain(data.getParentId()));
        contract.setSignedDate(data.getDate());

        return contract;
    }

    @Override
    public ProviderRM asData(final Contract data) {
        if (data == null) {
            return null;
        }

        ProviderRM provider = new ProviderRM();
        // The resource label is set first, through the resource mapper's asDataValidated rather
        // than its plain asData.
        provider.setLabelValue(resourceMapper.asDataValidated(data.getResource()));
        // Basic value properties.
        provider.setValue(data.getValue2());
        provider.setNameValue(data.getName());
        provider.setCodeValue(data.getCode());
        provider.setLevelValue(data.getMark());
        provider.setSizeValue(data.getTimestamp());
        provider.setTitleValue(data.getName4());
        provider.setDescriptionValue(data.getCode5());
        provider.setPathValue(data.getAlias());
        provider.setNoteValue(data.getNote());
        provider.setSourceValue(data.getReference());
        // Each reference is reduced to the long its mapper's asDataLong returns, so the row keeps
        // a number rather than the related object.
        provider.setTimestampValue(provinceMapper.asDataLong(data.getProvider()));
        provider.setDetailValue(telephoneMapper.asData(data.getPlan()));
        provider.setOwnerValue(telephoneMapper.asData(data.getSecondaryPlan()));
        provider.setUrlValue(emailMapper.asData(data.getPaymentMethod()));
        // Related data values
        provider.setCountValue(rateMapper.asDataLong(data.getRate()));
        provider.setPositionValue(ivaRegimeMapper.asDataLong(data.getAddress()));
        provider.setParentIdValue(paymentMapper.asDataLong(data.getSetting()));
        provider.setDateValue(data.getSignedDate());

        return provider;
    }


    /**
     * A null id gives null. Any other id gives a new Contract whose value is that id and whose
     * other fields are not set here; for example, 42L yields a contract with value 42.
     */
    @Override
    public Contract asDomain(Long id) {
        if (id == null) {
            return null;
        }
        Contract contract = new Contract();
        contract.setValue(id);
        return contract;
    }

    /**
     * The realm only gates the result. A null realm returns null; otherwise the id is wrapped as
     * in asDomain(Long), without querying the realm.
     */
    @Override
    public Contract asDomain(Realm realm, long id) {
        if (null == realm) {
            return null;
        }
        Contract contract = new Contract();
        contract.setValue(id);
        return contract;
    }

    @Override
    public long asDataLong(CheckableModel model) {
        return MapperUtils.getDomainId(this, model);
    }

    @Override
    public Contract asDomain(Realm realm, Contract model, List keys) {
        return (Contract) MapperUtils.loadRelatedDomain(this, realm, model, keys);
    }

    @Override
    public Contract asDomain(Realm realm, ProviderRM data, Query query) {
        return (Contract) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    /**
     * Returns the contract itself when the query selects nothing. Otherwise
     * ProviderMapperRMDefaults refreshes the contract's five related objects through
     * getRelatedMap.
     */
    @Override
    public Contract asDomain(Realm realm, Contract model, Query query) {
        return (Contract) ProviderMapperRMDefaults.asDomain(this, realm, model, query);
    }

    /**
     * The argument list itself is returned, not a new one.
     */
    @Override
    public List asDomain(Realm realm, List list, List fields) {
        // Delegates to the convenience method.
        MapperUtils.asDomainsWithRelated(this, realm, list, fields);
        return list;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject object) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, object);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> models) {
        // Delegates to the MapperUtils.
        MapperUtils.generateIds(this, realm, clazz, models);
    }

    @Override
    public ProviderRM getById(Realm realm, Contract model) {
        // Delegates to the convenience method.
        return (ProviderRM) MapperUtils.getDataById(this, realm, model);
    }

    @Override
    public ProviderRM getById(Realm realm, Class clazz, long id) {
        return (ProviderRM) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public ProviderRM getById(Realm realm, Class clazz, String field, String id) {
        return (ProviderRM) MapperUtils.findByField(this, realm, clazz, field, id);
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        throw null;
    }

    @Override
    public Class<ProviderRM> getModelClass() {
        return ProviderMapperRMDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return ProviderMapperRMDefaults.getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz) {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    /**
     * The lookup matches substrings of the field name. This is how the keys image, province, rate,
     * payment and ivaRegime used by ProviderMapperRMDefaults.asDomain each resolve to their
     * mapper.
     */
    @Override
    public Mapper getRelatedMap(String field) {
        return ProviderMapperRMDefaults.getRelatedMap(this, field);
    }

    @Override
    public  String getRelatedMapField(String field, List map) {
        // Delegates to the MapperUtils.
        return MapperUtils.getRelatedFieldName(this, field, map);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String fieldName, T data) {
        MapperUtils.saveRelatedOne(this, realm, fieldName, data);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String fieldName, List<T> data) {
        MapperUtils.saveRelatedList(this, realm, fieldName, data);
    }

    /**
     * Saving related data for a contract ends in save(realm, "image", resource), so only the
     * resource is written, through MapperUtils.saveRelatedOne.
     */
    @Override
    public void saveRelated(Realm realm, Contract model) {
        ProviderMapperRMDefaults.saveRelated(this, realm, model);
    }

    @Override
    public void saveRelated(Realm realm, List list) {
        MapperUtils.saveRelatedAll(this, realm, list);
    }

    @Override
    public void updateId(long id, Contract model) {
        MapperUtils.updateId(this, id, model);
    }

    @Override
    public void updateId(List models, List data) {
        MapperUtils.updateIds(this, models, data);
    }
}
