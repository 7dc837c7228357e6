/*
 * Converts offers between the domain Offer and the stored OfferRM field by field, storing the
 * linked rate as a numeric id and rebuilding it through the rate mapper on the way back. The
 * single-object and list conversions are written out here, while lookups, id generation, related
 * saves and id updates hand this mapper to the shared MapperUtils helpers. The name, id field and
 * model class come from OfferMapperRMDefaults, as does the query overload for an already built
 * Offer, which may replace that offer's rate.
 */
package net.taldatix.core.data.repository.local.module.offer;

import app.model.base.CheckableModel;
import domain.offer.Offer;
import domain.rate.Rate;
import app.repository.query.Query;
import app.services.ServiceLocator;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;

public class IOfferMapperRMImpl implements IOfferMapperRM

{
    /**
     * Located once per mapper instance, at construction; both directions of the rate conversion
     * use it, while OfferMapperRMDefaults uses IRateMapperRM.instance instead.
     */
    private final IRateMapperRM rateMapper = ServiceLocator.locate(IRateMapperRM.class);

    @Override
    public OfferRM asData(Offer object)
    {
        if (object == null)
        {
            return null;
        }

        OfferRM data = new OfferRM();
        data.setValue(object.getValue2());
        // Name and code swap places in storage: Offer.name goes to OfferRM.code (stored column
        // "name") and Offer.code goes to OfferRM.title (stored column "code"). asDomain(OfferRM)
        // reverses both, so an offer with name "A" and code "B" comes back with the same values;
        // change both methods together or the round trip mixes them.
        data.setCode(object.getName());
        data.setTitle(object.getCode());
        data.setStartDate(object.getStartDate());
        data.setEndDate(object.getEndDate());
        // Quantity is kept in sortOrder, which Realm stores under the column "type".
        data.setSortOrder(object.getQuantity());
        // Only the rate's id is stored, obtained through the rate mapper rather than as a nested
        // object.
        data.setRateId(rateMapper.asDataLong(object.getRate()));
        data.setActive(object.isEnabled());

        return data;
    }

    @Override
    public Offer asDomain(OfferRM data)
    {
        if (data == null)
        {
            return null;
        }

        Offer object = new Offer();
        object.setValue(data.getValue2());
        // Mirrors asData(Offer): code goes back to name, title back to code, and sortOrder back to
        // quantity.
        object.setName(data.getCode());
        object.setCode(data.getTitle());
        object.setStartDate(data.getStartDate());
        object.setEndDate(data.getEndDate());
        object.setQuantity(data.getSortOrder());
        // The stored long id goes to the rate mapper and the result is cast to Rate; a result of
        // any other CheckableModel type would throw ClassCastException here.
        object.setRate((Rate) rateMapper.asDomain(data.getRateId()));
        object.setEnabled(data.isActive());

        return object;
    }

    @Override
    public List<OfferRM> asData(List<Offer> objects)
    {
        if (objects == null)
        {
            return null;
        }

        // Sized to the input so the result has one entry per offer, in the same order; a null
        // element maps to a null entry because asData(Offer) returns null for it.
        List<OfferRM> datas = new ArrayList<OfferRM>(objects.size());

        for (Offer object : objects)
        {
            datas.add(asData(object));
        }

        return datas;
    }

    @Override
    public Offer asDomain(Long value)
    {
        if (value == null)
        {
            return null;
        }

        // A stub carrying only the id; no other field is read or filled.
        Offer object = new Offer();

        object.setValue(value);

        return object;
    }

    @Override
    public Offer asDomain(Realm realm, long value)
    {
        // The realm is only checked for null and is not used to load anything, so a non-null realm
        // yields the same id-only stub as asDomain(Long).
        if (realm == null)
        {
            return null;
        }

        Offer object = new Offer();

        object.setValue(value);

        return object;
    }

    @Override
    public long asDataLong(CheckableModel checkableModel)
    {
        return MapperUtils.getDomainId(this, checkableModel);
    }

    @Override
    public Offer asDomain(Realm realm, Offer model, List relatedMapKeys)
    {
        return (Offer) MapperUtils.loadRelatedDomain(this, realm, model, relatedMapKeys);
    }

    @Override
    public Offer asDomain(Realm realm, OfferRM model, Query query)
    {
        return (Offer) MapperUtils.asDomainWithCriteria(this, realm, model, query);
    }

    @Override
    public Offer asDomain(Realm realm, Offer checkableModel, Query query)
    {
        // Overload resolution picks the Offer overload in OfferMapperRMDefaults, the most specific
        // match for an Offer argument. The rate is therefore replaced only when the query has a
        // select, and otherwise the same object comes back unchanged.
        return (Offer) OfferMapperRMDefaults.defaultAsDomain(this, realm, checkableModel, query);
    }

    @Override
    public List asDomain(Realm realm, List models, List relatedMapKeys)
    {
        MapperUtils.asDomainsWithRelated(this, realm, models, relatedMapKeys);
        // The argument list itself is returned, so callers get back the same reference they passed
        // in.
        return models;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject model)
    {
        return MapperUtils.generateIdIfNew(this, realm, clazz, model);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> models)
    {
        MapperUtils.generateIds(this, realm, clazz, models);
    }

    @Override
    public OfferRM getById(Realm realm, Offer checkableModel)
    {
        return (OfferRM) MapperUtils.getDataById(this, realm, checkableModel);
    }

    @Override
    public OfferRM getById(Realm realm, Class clazz, long value)
    {
        return (OfferRM) MapperUtils.findById(this, realm, clazz, value);
    }

    @Override
    public OfferRM getById(Realm realm, Class clazz, String field, String value)
    {
        return (OfferRM) MapperUtils.findByField(this, realm, clazz, field, value);
    }

    @Override
    public String getIdField()
    {
        return OfferMapperRMDefaults.defaultGetIdField(this);
    }

    @Override
    public Class<OfferRM> getModelClass()
    {
        return OfferMapperRMDefaults.defaultGetModelClass(this);
    }

    @Override
    public String getName()
    {
        return OfferMapperRMDefaults.defaultGetName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> clazz)
    {
        return MapperUtils.getNextId(this, realm, clazz);
    }

    @Override
    public List<String> getRelatedListMapKeys()
    {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key)
    {
        // A non-void method must end in a return or a throw; throw null satisfies that and, if
        // ever executed, raises NullPointerException.
        MapperUtils.defaultRelatedMap(this, key);
        // not reached: the helper does not return normally
        throw null;
    }

    @Override
    public String getRelatedMapField(String key, List<String> naturalKeys)
    {
        return MapperUtils.getRelatedFieldName(this, key, naturalKeys);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, T model)
    {
        MapperUtils.saveRelatedOne(this, realm, key, model);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, List<T> model)
    {
        MapperUtils.saveRelatedList(this, realm, key, model);
    }

    @Override
    public void saveRelated(Realm realm, Offer checkableModel)
    {
        MapperUtils.onSaveRelatedHook(this, realm, checkableModel);
    }

    @Override
    public void saveRelated(Realm realm, List models)
    {
        MapperUtils.saveRelatedAll(this, realm, models);
    }

    @Override
    public void updateId(long id, Offer checkableModel)
    {
        MapperUtils.updateId(this, id, checkableModel);
    }

    @Override
    public void updateId(List lastUsedIds, List models)
    {
        MapperUtils.updateIds(this, lastUsedIds, models);
    }
}
