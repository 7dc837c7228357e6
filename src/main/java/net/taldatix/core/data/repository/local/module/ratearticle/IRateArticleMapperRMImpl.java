/*
 * Converts a Charge to a RateArticleRM and back field by field, and hands the nested Rate to
 * IRateMapperRM, which turns it to and from a stored long id. Most other methods pass this mapper
 * into MapperUtils or RateArticleMapperDefaults, so the shared lookup, id generation, related
 * loading and saving code runs with this mapper's id field, model class and name. The Query
 * overload of asDomain goes through RateArticleMapperDefaults, which may replace the Charge's rate
 * using IRateMapperRM.instance.
 */
package net.taldatix.core.data.repository.local.module.ratearticle;

import domain.charge.Charge;
import domain.rate.Rate;
import app.model.base.CheckableModel;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.rate.IRateMapperRM;

import org.mapstruct.factory.Mappers;

public class IRateArticleMapperRMImpl implements IRateArticleMapperRM {

    /**
     * Used only by asData(Charge) and asDomain(RateArticleRM) to turn the nested Rate into a
     * stored id and back.
     */
    private final IRateMapperRM rateMapper = Mappers.getMapper(IRateMapperRM.class);

    @Override
    public RateArticleRM asData(Charge domain) {
        if (domain == null) {
            return null;
        }

        // Copies the Charge's value2 into id, the rate's id into rateId and the fee into
        // rateValue. For example, a Charge with value2 7 and fee 2.5 gives a record with id 7 and
        // price 2.5.
        RateArticleRM rateArticlerm = new RateArticleRM();
        rateArticlerm.setValue(domain.getValue2());
        rateArticlerm.setRateId(this.rateMapper.asDataLong(domain.getRate()));
        rateArticlerm.setRateValue(domain.getFee());
        return rateArticlerm;
    }

    @Override
    public Charge asDomain(RateArticleRM realmArticle) {
        if (realmArticle == null) {
            return null;
        }

        Charge domainArticle = new Charge();
        domainArticle.setValue(realmArticle.getValue2());
        // Only the stored rateId is available here, so the Rate is rebuilt from that id alone.
        domainArticle.setRate((Rate)this.rateMapper.asDomain(realmArticle.getRateId()));
        // getRate returns the stored price (rateValue), not the rate id, so the fee written by
        // asData comes back unchanged.
        domainArticle.setFee(realmArticle.getRate());
        return domainArticle;
    }

    @Override
    public List<RateArticleRM> asData(List<Charge> domain) {
        if (domain == null) {
            return null;
        }

        // The list keeps the input order, and a null element becomes a null entry because
        // asData(null) returns null. An empty input gives an empty list.
        List<RateArticleRM> list = new ArrayList<RateArticleRM>(domain.size());
        for (Charge charge : domain) {
            list.add(asData(charge));
        }

        return list;
    }

    @Override
    public Charge asDomain(Long rateId) {
        if (rateId == null) {
            return null;
        }

        // The Charge carries only the id. Rate and fee keep their defaults.
        Charge domain = new Charge();
        domain.setValue(rateId.longValue());
        return domain;
    }

    @Override
    public Charge asDomain(Realm realm, long dataId) {
        // The realm is only checked for null and no record is read, so a non-null realm still
        // yields a Charge that holds nothing but dataId.
        if (realm == null) {
            return null;
        }

        Charge domain = new Charge();
        domain.setValue(dataId);
        return domain;
    }

    @Override
    public long asDataLong(CheckableModel domain) {
        return MapperUtils.getDomainId(this, domain);
    }

    @Override
    public Charge asDomain(Realm realm, Charge domain, List<String> relatedKeys) {
        return (Charge) MapperUtils.loadRelatedDomain(this, realm, domain, relatedKeys);
    }

    @Override
    public Charge asDomain(Realm realm, RateArticleRM data, Query query) {
        return (Charge) MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public Charge asDomain(Realm realm, Charge domain, Query query) {
        // If the query is null or has no select, RateArticleMapperDefaults returns the same Charge
        // unchanged.
        return (Charge) RateArticleMapperDefaults.asDomain(this, realm, domain, query);
    }

    @Override
    public List asDomain(Realm realm, List data, List relatedFields) {
        // Returns the same list object it was given, not a new list.
        MapperUtils.asDomainsWithRelated(this, realm, data, relatedFields);
        return data;
    }

    @Override
    public <E extends RealmModel> long generateId(Realm realm, Class<E> clazz, RealmObject domain) {
        return MapperUtils.generateIdIfNew(this, realm, clazz, domain);
    }

    @Override
    public <E extends RealmModel> void generateId(Realm realm, Class<E> clazz, List<RealmObject> data) {
        MapperUtils.generateIds(this, realm, clazz, data);
    }

    @Override
    public RateArticleRM getById(Realm realm, Charge domain) {
        return (RateArticleRM) MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public RateArticleRM getById(Realm realm, Class modelClass, long id) {
        return (RateArticleRM) MapperUtils.findById(this, realm, modelClass, id);
    }

    @Override
    public RateArticleRM getById(Realm realm, Class modelClass, String key, String id) {
        return (RateArticleRM) MapperUtils.findByField(this, realm, modelClass, key, id);
    }

    @Override
    public String getIdField() {
        // Returns "id", the name of RateArticleRM's primary-key field. The model class and name
        // below are likewise fixed in RateArticleMapperDefaults.
        return RateArticleMapperDefaults.getIdField(this);
    }

    @Override
    public Class<RateArticleRM> getModelClass() {
        return RateArticleMapperDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return RateArticleMapperDefaults.getName(this);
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
    public Mapper getRelatedMap(String key) {
        MapperUtils.defaultRelatedMap(this, key);
        throw null;
    }

    @Override
    public String getRelatedMapField(String key, List<String> domainRelatedKeys) {
        return MapperUtils.getRelatedFieldName(this, key, domainRelatedKeys);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, T domain) {
        MapperUtils.saveRelatedOne(this, realm, key, domain);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String key, List<T> domain) {
        MapperUtils.saveRelatedList(this, realm, key, domain);
    }

    @Override
    public void saveRelated(Realm realm, Charge domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List data) {
        MapperUtils.saveRelatedAll(this, realm, data);
    }

    @Override
    public void updateId(long id, Charge domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List domain, List data) {
        MapperUtils.updateIds(this, domain, data);
    }
}
