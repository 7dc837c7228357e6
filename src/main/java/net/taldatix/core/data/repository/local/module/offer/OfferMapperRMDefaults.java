/*
 * Static default implementations of the offer mapper, each taking the mapper as an explicit first
 * argument; the class is abstract and holds no state. Most forward straight to MapperUtils, the
 * naming defaults ignore the mapper and return fixed values, and the Offer query overload decides
 * whether to reload the rate. Several overloads differ only by argument type, so the compile-time
 * type of the model chooses which one runs.
 */
package net.taldatix.core.data.repository.local.module.offer;

import app.model.base.CheckableModel;
import domain.offer.Offer;
import domain.rate.Rate;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;

public abstract class OfferMapperRMDefaults

{
    public static Class defaultGetModelClass(IOfferMapperRM instance)
    {
        return OfferRM.class;
    }

    public static String defaultGetName(IOfferMapperRM instance)
    {
        // Fixed string equal to the class's simple name; renaming OfferRM leaves this literal
        // unchanged.
        return "OfferRM";
    }

    public static String defaultGetIdField(IOfferMapperRM instance)
    {
        // Returns "id", the stored column name that @RealmField gives OfferRM.offerId, not the
        // Java field name offerId.
        return "id";
    }

    public static long defaultAsDataLong(IOfferMapperRM instance, CheckableModel checkableModel)
    {
        return MapperUtils.getDomainId(instance, checkableModel);
    }

    /**
     * The cast makes overload resolution pick the Offer overload. Without it, the call would
     * resolve to asDomain(Realm, CheckableModel, Query), which in IOfferMapperRMImpl comes straight
     * back here and recurses. Any model that is not an Offer throws ClassCastException.
     */
    public static CheckableModel defaultAsDomain(IOfferMapperRM instance, Realm realm, CheckableModel checkableModel, Query query)
    {
        return instance.asDomain(realm, (Offer)checkableModel, query);
    }

    public static CheckableModel defaultAsDomain(IOfferMapperRM instance, Realm realm, CheckableModel model, List relatedMapKeys)
    {
        return MapperUtils.loadRelatedDomain(instance, realm, model, relatedMapKeys);
    }

    public static CheckableModel defaultAsDomain(IOfferMapperRM instance, Realm realm, RealmModel model, Query query)
    {
        return MapperUtils.asDomainWithCriteria(instance, realm, model, query);
    }

    public static Offer defaultAsDomain(IOfferMapperRM instance, Realm realm, Offer checkableModel, Query query)
    {
        // The rate is reloaded only when a query is present and has a select; a null query, or one
        // without a select, returns the model untouched. The same Offer is modified in place and
        // returned, so a null model with a selecting query throws NullPointerException at getRate.
        if ((query != null) && query.hasSelect())
        {
            // The sub-query for the "rate" path goes to the rate mapper together with the current
            // rate, and the result, cast to Rate, replaces that rate.
            checkableModel.setRate((Rate)IRateMapperRM.instance.asDomain(realm, checkableModel.getRate(), query.selectMatching("rate")));
        }

        return checkableModel;
    }

    public static List defaultAsDomain(IOfferMapperRM instance, Realm realm, List models, List relatedMapKeys)
    {
        // Returns the argument list itself after handing it and the related keys to the helper.
        MapperUtils.asDomainsWithRelated(instance, realm, models, relatedMapKeys);
        return models;
    }

    public static long defaultGenerateId(IOfferMapperRM instance, Realm realm, Class clazz, RealmObject model)
    {
        // The Class parameter is raw here, unlike the generic signature in IOfferMapperRM, so any
        // class is accepted at compile time.
        return MapperUtils.generateIdIfNew(instance, realm, clazz, model);
    }

    public static void defaultGenerateId(IOfferMapperRM instance, Realm realm, Class clazz, List models)
    {
        MapperUtils.generateIds(instance, realm, clazz, models);
    }

    public static RealmModel defaultGetById(IOfferMapperRM instance, Realm realm, CheckableModel checkableModel)
    {
        return MapperUtils.getDataById(instance, realm, checkableModel);
    }

    public static RealmModel defaultGetById(IOfferMapperRM instance, Realm realm, Class clazz, long value)
    {
        return MapperUtils.findById(instance, realm, clazz, value);
    }

    public static RealmModel defaultGetById(IOfferMapperRM instance, Realm realm, Class clazz, String field, String value)
    {
        return MapperUtils.findByField(instance, realm, clazz, field, value);
    }

    public static String defaultGetRelatedMapField(IOfferMapperRM instance, String key, List naturalKeys)
    {
        return MapperUtils.getRelatedFieldName(instance, key, naturalKeys);
    }

    public static List defaultGetRelatedListMapKeys(IOfferMapperRM instance)
    {
        return MapperUtils.emptyRelatedKeys(instance);
    }

    public static Mapper defaultGetRelatedMap(IOfferMapperRM instance, String key)
    {
        // The throw only satisfies the compiler's need for a return value; executing it would
        // raise NullPointerException.
        MapperUtils.defaultRelatedMap(instance, key);
        // not reached: the helper does not return normally
        throw null;
    }

    public static void defaultSave(IOfferMapperRM instance, Realm realm, String key, CheckableModel model)
    {
        MapperUtils.saveRelatedOne(instance, realm, key, model);
    }

    public static void defaultSave(IOfferMapperRM instance, Realm realm, String key, List model)
    {
        MapperUtils.saveRelatedList(instance, realm, key, model);
    }

    public static void defaultSaveRelated(IOfferMapperRM instance, Realm realm, CheckableModel checkableModel)
    {
        MapperUtils.onSaveRelatedHook(instance, realm, checkableModel);
    }

    public static void defaultSaveRelated(IOfferMapperRM instance, Realm realm, List models)
    {
        MapperUtils.saveRelatedAll(instance, realm, models);
    }

    public static long defaultGetNextId(IOfferMapperRM instance, Realm realm, Class clazz)
    {
        return MapperUtils.getNextId(instance, realm, clazz);
    }

    public static void defaultUpdateId(IOfferMapperRM instance, long id, CheckableModel checkableModel)
    {
        MapperUtils.updateId(instance, id, checkableModel);
    }

    public static void defaultUpdateId(IOfferMapperRM instance, List lastUsedIds, List models)
    {
        MapperUtils.updateIds(instance, lastUsedIds, models);
    }
}
