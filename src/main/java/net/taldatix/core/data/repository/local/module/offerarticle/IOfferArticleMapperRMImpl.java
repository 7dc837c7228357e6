/*
 * Implements the offer article mapper by copying fields between a Line and an OfferArticle by
 * hand. Storage work goes to MapperUtils, with this mapper passed as the first argument. The offer
 * reference is translated through a separately located offer mapper. The id field, model class and
 * name come from OfferArticleMapperRMDefaults, so those constants live in one place.
 */
package net.taldatix.core.data.repository.local.module.offerarticle;

import app.model.base.CheckableModel;
import domain.line.Line;
import domain.offer.Offer;
import app.repository.query.Query;
import app.services.ServiceLocator;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.module.offer.IOfferMapperRM;

public class IOfferArticleMapperRMImpl implements IOfferArticleMapperRM {

    /**
     * Located once per mapper instance, when it is constructed. It turns the Line's offer into a
     * stored id on the way in, and the stored offer id back into an Offer on the way out.
     */
    private final IOfferMapperRM offerMapper = ServiceLocator.locate(IOfferMapperRM.class);

    @Override
    public OfferArticle asData(Line thing) {
        // A null Line maps to null rather than to an empty record, which lets the list overload
        // keep its positions.
        if(thing == null) {
            return null;
        }

        OfferArticle offerArticle = new OfferArticle();

        offerArticle.setValue(thing.getValue2());
        offerArticle.setOfferRef(offerMapper.asDataLong(thing.getOffer()));
        offerArticle.setPriceValue(thing.getPrice());
        // The Line's discount goes into the quantity field, which Realm stores under the column
        // named discount.
        offerArticle.setQuantityValue(thing.getDiscount());

        return offerArticle;
    }

    @Override
    public Line asDomain(OfferArticle thing) {
        if(thing == null) {
            return null;
        }

        Line line = new Line();

        line.setValue(thing.getValue2());
        // The offer mapper turns the stored offer id back into an Offer. The cast throws
        // ClassCastException if it returns any other type.
        line.setOffer((Offer) offerMapper.asDomain(thing.getOfferId()));
        line.setPrice(thing.getPrice());
        // Reverses the mapping in asData: the quantity field, held in the discount column, becomes
        // the Line's discount.
        line.setDiscount(thing.getQuantity());

        return line;
    }

    @Override
    public List<OfferArticle> asData(List<Line> things) {
        if(things == null) {
            return null;
        }

        // Keeps size and order. For example, [a, null, b] becomes three entries with null in the
        // middle, because asData returns null for a null Line.
        List<OfferArticle> toReturn = new ArrayList<>(things.size());
        for(Line line : things) {
            toReturn.add(asData(line));
        }

        return toReturn;
    }

    @Override
    public Line asDomain(Long id) {
        if(id == null) {
            return null;
        }

        // Builds a bare Line that carries only the id. Nothing is read from storage, so its offer,
        // price and discount keep the values a new Line starts with.
        Line line = new Line();
        line.setValue(id);

        return line;
    }

    @Override
    public Line asDomain(Realm realm, long id) {
        // Only the realm is checked for null; it is never queried, so the result equals the Long
        // overload's result for the same id.
        if(realm == null) {
            return null;
        }

        Line line = new Line();
        line.setValue(id);

        return line;
    }

    @Override
    public long asDataLong(CheckableModel item) {
        return MapperUtils.getDomainId(this, item);
    }

    @Override
    public Line asDomain(Realm realm, Line thing, List related) {
        return (Line) MapperUtils.loadRelatedDomain(this, realm, thing, related);
    }

    @Override
    public Line asDomain(Realm realm, OfferArticle thing, Query query) {
        return (Line) MapperUtils.asDomainWithCriteria(this, realm, thing, query);
    }

    @Override
    public Line asDomain(Realm realm, Line thing, Query query) {
        // This is the only conversion with its own logic; it lives in
        // OfferArticleMapperRMDefaults, which expands the offer only when the query selects
        // fields.
        return (Line) OfferArticleMapperRMDefaults.asDomain(this, realm, thing, query);
    }

    @Override
    public List asDomain(Realm realm, List things, List related) {
        // Hands back the same list object it received, so the caller sees whatever
        // MapperUtils.asDomainsWithRelated left in it.
        MapperUtils.asDomainsWithRelated(this, realm, things, related);
        return things;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> _class, RealmObject item) {
        return MapperUtils.generateIdIfNew(this, realm, _class, item);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> _class, List<RealmObject> things) {
        MapperUtils.generateIds(this, realm, _class, things);
    }

    @Override
    public OfferArticle getById(Realm realm, Line thing) {
        return (OfferArticle) MapperUtils.getDataById(this, realm, thing);
    }

    @Override
    public OfferArticle getById(Realm realm, Class _class, long id) {
        return (OfferArticle) MapperUtils.findById(this, realm, _class, id);
    }

    @Override
    public OfferArticle getById(Realm realm, Class _class, String key, String value) {
        return (OfferArticle) MapperUtils.findByField(this, realm, _class, key, value);
    }

    @Override
    public String getIdField() {
        return OfferArticleMapperRMDefaults.getIdField(this);
    }

    @Override
    public Class<OfferArticle> getModelClass() {
        return OfferArticleMapperRMDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return OfferArticleMapperRMDefaults.getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm realm, Class<E> _class) {
        return MapperUtils.getNextId(this, realm, _class);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String key) {
        MapperUtils.defaultRelatedMap(this, key);
        throw null;
    }

    @Override
    public String getRelatedMapField(String key, List<String> parentKeys) {
        return MapperUtils.getRelatedFieldName(this, key, parentKeys);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, T value) {
        MapperUtils.saveRelatedOne(this, realm, key, value);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, List<T> list) {
        MapperUtils.saveRelatedList(this, realm, key, list);
    }

    @Override
    public void saveRelated(Realm realm, Line thing) {
        // A single Line goes to onSaveRelatedHook, while the list form goes to saveRelatedAll, so
        // the two overloads take different MapperUtils paths.
        MapperUtils.onSaveRelatedHook(this, realm, thing);
    }

    @Override
    public void saveRelated(Realm realm, List things) {
        MapperUtils.saveRelatedAll(this, realm, things);
    }

    @Override
    public void updateId(long serverId, Line clientId) {
        MapperUtils.updateId(this, serverId, clientId);
    }

    @Override
    public void updateId(List serverId, List clientId) {
        MapperUtils.updateIds(this, serverId, clientId);
    }

}
