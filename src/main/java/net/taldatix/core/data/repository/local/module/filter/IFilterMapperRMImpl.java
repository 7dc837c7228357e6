/*
 * Converts between Filter and FilterRealmModel and carries out the rest of the mapper contract.
 * The two single-object methods do the field conversion: they copy scalars directly and pass the
 * query and the map through two value-object mappers. The list form loops over the single form.
 * Identity values come from FilterMapperRMDefaults, and the repository-level operations forward to
 * MapperUtils with this mapper as context.
 */
package net.taldatix.core.data.repository.local.module.filter;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

import app.model.base.CheckableModel;
import app.filter2.Filter;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.mapper.valueobject.IJsonObjectMapper;
import net.taldatix.core.data.repository.mapper.valueobject.IQueryMapper;

public class IFilterMapperRMImpl implements IFilterMapperRM {

    /**
     * Converts the query between its domain form and the String kept in the query field, in both
     * directions.
     */
    private final IQueryMapper queryMapper = Mappers.getMapper(IQueryMapper.class);
    /**
     * Converts the filter's map to and from the String kept in options.
     */
    private final IJsonObjectMapper jsonObjectMapper = Mappers.getMapper(IJsonObjectMapper.class);


    @Override
    public FilterRealmModel asData(Filter t) {
        if (t == null) return null;
        FilterRealmModel filterRealmModel = new FilterRealmModel();
        filterRealmModel.setUuid(t.getTitle());
        filterRealmModel.setKey(t.getEntity());
        filterRealmModel.setOperator(t.getName());
        filterRealmModel.setValue(t.getDescription());
        filterRealmModel.setQuery(queryMapper.asData(t.getQuery()));
        filterRealmModel.setEnabled(t.isActive());
        filterRealmModel.setOptions(jsonObjectMapper.asData(t.getMap()));
        return filterRealmModel;
    }

    @Override
    public Filter asDomain(FilterRealmModel t) {
        if (t == null) return null;
        Filter filter = new Filter();
        filter.setUuid(t.getTitle());
        filter.setEntity(t.getKey());
        filter.setName(t.getOperator());
        filter.setDescription(t.getValue());
        filter.setQuery(queryMapper.asDomain(t.getQuery()));
        filter.setActive(t.isEnabled());
        filter.setMap(jsonObjectMapper.asDomain(t.getOptions()));
        return filter;
    }

    @Override
    public List<FilterRealmModel> asData(List<Filter> list) {
        if (list == null) return null;
        List<FilterRealmModel> data = new ArrayList<>(list.size());
        for (Filter t : list) {
            data.add(asData(t));
        }
        return data;
    }

    @Override
    public Filter asDomain(Long t) {
        if (t == null) return null;
        Filter filter = new Filter();
        return filter;
    }

    @Override
    public Filter asDomain(Realm realm, long id) {
        if (realm == null) return null;
        Filter filter = new Filter();
        return filter;
    }

    @Override
    public long asDataLong(CheckableModel model) {
        return MapperUtils.getDomainId(this, model);
    }

    @Override
    public Filter asDomain(Realm realm, Filter model, Query criteria) {
        MapperUtils.rejectRelatedCriteria(this, realm, model, criteria);
        return model;
    }

    @Override
    public Filter asDomain(Realm realm, Filter model, List<String> related) {
        return (Filter) MapperUtils.loadRelatedDomain(this, realm, model, related);
    }

    @Override
    public Filter asDomain(Realm realm, FilterRealmModel data, Query criteria) {
        // The cast throws ClassCastException unless MapperUtils returns a Filter for this mapper.
        return (Filter) MapperUtils.asDomainWithCriteria(this, realm, data, criteria);
    }

    @Override
    public List<CheckableModel> asDomain(Realm realm, List list, List related) {
        MapperUtils.asDomainsWithRelated(this, realm, list, related);
        return (List<CheckableModel>) list;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, data);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> list) {
        MapperUtils.generateIds(this, realm, clazz, list);
    }

    @Override
    public FilterRealmModel getById(Realm realm, Filter model) {
        return (FilterRealmModel) MapperUtils.getDataById(this, realm, model);
    }

    @Override
    public FilterRealmModel getById(Realm realm, Class clazz, long id) {
        return (FilterRealmModel) MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public FilterRealmModel getById(Realm realm, Class clazz, String field, String value) {
        return (FilterRealmModel) MapperUtils.findByField(this, realm, clazz, field, value);
    }

    @Override
    public String getIdField() {
        return FilterMapperRMDefaults.getIdField(this);
    }

    @Override
    public Class<FilterRealmModel> getModelClass() {
        return FilterMapperRMDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return FilterMapperRMDefaults.getName(this);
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
    public Mapper getRelatedMap(String field) {
        return MapperUtils.defaultRelatedMap(this, field);
    }

    @Override
    public String getRelatedMapField(String field, List<String> related) {
        return MapperUtils.getRelatedFieldName(this, field, related);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String field, T model) {
        MapperUtils.saveRelatedOne(this, realm, field, model);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String field, List<T> modelList) {
        MapperUtils.saveRelatedList(this, realm, field, modelList);
    }

    @Override
    public void saveRelated(Realm realm, Filter model) {
        MapperUtils.onSaveRelatedHook(this, realm, model);
    }

    @Override
    public void saveRelated(Realm realm, List list) {
        MapperUtils.saveRelatedAll(this, realm, list);
    }

    @Override
    public void updateId(long id, Filter model) {
        MapperUtils.updateId(this, id, model);
    }

    @Override
    public void updateId(List ids, List models) {
        MapperUtils.updateIds(this, ids, models);
    }
}
