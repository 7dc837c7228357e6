/*
 * Converts families between domain CustomerAddress objects and stored FamilyRM rows, resolving the
 * address through the resource mapper in both directions. The single-object conversions are
 * written out here, and the list conversion maps element by element through them. Model class,
 * related-map lookup, name, query-driven asDomain and single-object saveRelated go to
 * FamilyMapperRMDefaults; related-key listing and the rest go to MapperUtils. Each call passes
 * this, so the helper works on this mapper.
 */
package net.taldatix.core.data.repository.local.module.family;

import app.services.ServiceLocator;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import app.model.base.CheckableModel;
import app.customer.address.CustomerAddress;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.resource.IResourceMapperRM;

/**
 * Realm mapper implementation between {@link CustomerAddress} and {@link FamilyRM}.
 */
public class IFamilyMapperRMImpl implements IFamilyMapperRM {

    /** Converts the resource referenced by a family. */
    private final IResourceMapperRM resourceMapper =
        ServiceLocator.locate(IResourceMapperRM.class);

    // ───────────────────────────────────────────────────────────────────────────
    // Domain ↔ FamilyRM conversions
    // ───────────────────────────────────────────────────────────────────────────

    @Override
    public List<FamilyRM> asData(List<CustomerAddress> domainList) {
        // A null list maps to null; otherwise the result keeps the input's size and order, and a
        // null element becomes a null entry because asData returns null for it.
        if (domainList == null) return null;
        List<FamilyRM> dataList = new ArrayList<>(domainList.size());
        for (CustomerAddress v : domainList) dataList.add(asData(v));
        return dataList;
    }

    /**
     * {@link FamilyRM} → domain {@link CustomerAddress} conversion.
     *
     * <p>Note: this is the reverse of {@code asData(CustomerAddress domainObject)} below.
     */
    @Override
    public CustomerAddress asDomain(FamilyRM data) {
        if (data == null) return null;
        CustomerAddress v = new CustomerAddress();
        // FamilyRM's getters read crossed fields, so each line pairs a domain property with one
        // stored field: getDescription reads the name field, getName reads the code field, and
        // getParentId reads the description field held in the image column. asData below writes
        // the same pairs back, so a row that is read and saved again keeps each value in its own
        // column.
        v.setValue(data.getValue2());
        v.setName(data.getDescription());
        v.setCode(data.getName());
        v.setMark(data.getLevel());
        // resolve the stored resource reference
        v.setAddress(resourceMapper.asDomain(data.getParentId()));
        return v;
    }

    /**
     * Domain {@link CustomerAddress} → {@link FamilyRM} conversion.
     *
     * <p>Note: this is the reverse of {@code asDomain(FamilyRM data)} above.
     */
    @Override
    public FamilyRM asData(CustomerAddress v) {
        if (v == null) return null;
        FamilyRM data = new FamilyRM();
        // store the resource as its reference
        data.setParentId(resourceMapper.asDataValidated(v.getAddress()));
        data.setValue(v.getValue2());
        // setDescription writes the name field, which getDescription reads in asDomain, so the
        // domain name round-trips through that one column.
        data.setDescription(v.getName());
        data.setCode(v.getCode());
        data.setLevel(v.getMark());
        return data;
    }

    /**
     * {@link Long} → domain {@link CustomerAddress} holding only the id.
     */
    @Override
    public CustomerAddress asDomain(Long value) {
        // No row is read, so apart from the id every property stays at the value a freshly built
        // CustomerAddress has.
        if (value == null) return null;
        CustomerAddress v = new CustomerAddress();
        v.setValue(value);
        return v;
    }

    /**
     * Id → domain {@link CustomerAddress} holding only the id; {@code null} without a Realm.
     */
    @Override
    public CustomerAddress asDomain(Realm instance, long generatedId) {
        // The Realm is only tested for null and never queried; for example, a non-null instance
        // with id 7 gives a stub with value 7, the same result as asDomain(7L).
        if (instance == null) return null;
        return asDomain(Long.valueOf(generatedId));
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Methods with family-specific defaults
    // ───────────────────────────────────────────────────────────────────────────

    @Override public Class<FamilyRM> getModelClass() {
        return FamilyMapperRMDefaults.getModelClass(this);
    }

    @Override public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override public Mapper getRelatedMap(String fieldName) {
        return FamilyMapperRMDefaults.getRelatedMap(this, fieldName);
    }

    @Override public void saveRelated(Realm instance, CustomerAddress v) {
        FamilyMapperRMDefaults.saveRelated(this, instance, v);
    }

    // ───────────────────────────────────────────────────────────────────────────
    // Remaining Mapper defaults — pure delegation
    // ───────────────────────────────────────────────────────────────────────────

    @Override public long asDataLong(CheckableModel domainObject) {
        return MapperUtils.getDomainId(this, domainObject);
    }

    @Override public CustomerAddress asDomain(Realm instance, CustomerAddress domainObject,
            List select) {
        // The cast throws ClassCastException if MapperUtils returns another model type; the same
        // holds for the FamilyRM casts in the getById overloads.
        return (CustomerAddress) MapperUtils.loadRelatedDomain(this, instance, domainObject, select);
    }

    @Override public CustomerAddress asDomain(Realm instance, FamilyRM data, Query query) {
        return (CustomerAddress) MapperUtils.asDomainWithCriteria(this, instance, data, query);
    }

    /**
     * Apart from the Query, this takes the same parameter types as the select-list overload, so
     * the static type of the third argument picks between them; this one goes to
     * FamilyMapperRMDefaults.
     */
    @Override public CustomerAddress asDomain(Realm instance, CustomerAddress v, Query query) {
        return (CustomerAddress) FamilyMapperRMDefaults.asDomain(this, instance, v, query);
    }

    @Override public List asDomain(Realm instance, List domainList, List query) {
        // Returns the very list passed in, not a new one, so the result carries only what
        // asDomainsWithRelated changed in that list.
        MapperUtils.asDomainsWithRelated(this, instance, domainList, query);
        return domainList;
    }

    @Override public <E extends RealmModel> long generateId(Realm instance, Class<E> model, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, instance, model, data);
    }

    @Override public <E extends RealmModel> void generateId(Realm instance, Class<E> model,
            List<RealmObject> dataList) {
        MapperUtils.generateIds(this, instance, model, dataList);
    }

    @Override public FamilyRM getById(Realm instance, CustomerAddress domainId) {
        return (FamilyRM) MapperUtils.getDataById(this, instance, domainId);
    }

    @Override public FamilyRM getById(Realm instance, Class model, long id) {
        return (FamilyRM) MapperUtils.findById(this, instance, model, id);
    }

    @Override public FamilyRM getById(Realm instance, Class model, String idField, String id) {
        return (FamilyRM) MapperUtils.findByField(this, instance, model, idField, id);
    }

    @Override public <E extends RealmModel> long getNextId(Realm instance, Class<E> model) {
        return MapperUtils.getNextId(this, instance, model);
    }

    @Override public String getRelatedMapField(String fieldName, List select) {
        return MapperUtils.getRelatedFieldName(this, fieldName, select);
    }

    @Override public String getName() {
        return FamilyMapperRMDefaults.getName(this);
    }

    @Override public String getIdField() {
        // defaultIdField does not return normally
        MapperUtils.defaultIdField(this);
        // Reaching throw null would raise a NullPointerException, so this method has no normal
        // return path, and callers get an exception instead of an id field name.
        throw null;
    }

    @Override public <T extends CheckableModel> void save(Realm instance, String fieldName,
            T domainObject) {
        MapperUtils.saveRelatedOne(this, instance, fieldName, domainObject);
    }

    @Override public <T extends CheckableModel> void save(Realm instance, String fieldName,
            List<T> domainList) {
        MapperUtils.saveRelatedList(this, instance, fieldName, domainList);
    }

    @Override public void saveRelated(Realm instance, List domainList) {
        MapperUtils.saveRelatedAll(this, instance, domainList);
    }

    @Override public void updateId(long generatedId, CustomerAddress domainObject) {
        MapperUtils.updateId(this, generatedId, domainObject);
    }

    @Override public void updateId(List generatedIds, List domainList) {
        MapperUtils.updateIds(this, generatedIds, domainList);
    }
}
