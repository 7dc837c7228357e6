package net.taldatix.core.data.repository.local.module.offer;

import app.model.base.CheckableModel;
import domain.offer.Offer;
import app.repository.query.Query;
import app.services.ServiceLocator;
import io.realm.c0;
import io.realm.n0;
import io.realm.p0;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

/**
 * Maps between the Offer domain model and its stored OfferRM row, including id assignment and the
 * related rate.
 */
public interface IOfferMapperRM extends Mapper

{
    /**
     * Resolved once, when this interface is first initialized. Later ServiceLocator registrations
     * are not seen through this field.
     */
    IOfferMapperRM instance = ServiceLocator.locate(IOfferMapperRM.class);

    @Override
    n0 asData(CheckableModel model);

    @Override
    List asData(List models);

    long asDataLong(CheckableModel model);

    CheckableModel asDomain(c0 realm, long id);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel model, Query query);

    @Override
    CheckableModel asDomain(c0 realm, CheckableModel model, List relatedMapKeys);

    @Override
    CheckableModel asDomain(c0 realm, n0 model, Query query);

    @Override
    CheckableModel asDomain(n0 model);

    /**
     * Id-only form: builds a domain object carrying just the id, with no lookup. Null in gives
     * null out.
     */
    CheckableModel asDomain(Long id);

    /**
     * The model passed in is the one returned, with related data filled in from the query's
     * selection.
     */
    Offer asDomain(c0 realm, Offer checkableModel, Query query);

    @Override
    List asDomain(c0 realm, List models, List relatedMapKeys);

    @Override
    long generateId(c0 realm, Class clazz, p0 model);

    @Override
    void generateId(c0 realm, Class clazz, List models);

    @Override
    n0 getById(c0 realm, CheckableModel model);

    @Override
    n0 getById(c0 realm, Class clazz, long id);

    @Override
    n0 getById(c0 realm, Class clazz, String field, String id);

    @Override
    String getIdField();

    @Override
    Class<OfferRM> getModelClass();

    @Override
    String getName();

    @Override
    long getNextId(c0 realm, Class clazz);

    @Override
    List<String> getRelatedListMapKeys();

    @Override
    Mapper getRelatedMap(String key);

    @Override
    String getRelatedMapField(String key, List naturalKeys);

    <T extends CheckableModel> void save(c0 realm, String key, T model);

    <T extends CheckableModel> void save(c0 realm, String key, List<T> model);

    @Override
    void saveRelated(c0 realm, CheckableModel model);

    @Override
    void saveRelated(c0 realm, List models);

    @Override
    void updateId(long id, CheckableModel model);

    @Override
    void updateId(List lastUsedIds, List models);
}
