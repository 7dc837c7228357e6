/*
 * Implements the restock-article mapper by hand. Record conversion copies the primary key and
 * date, and the article and warehouse mappers turn those related objects into stored ids and back.
 * Id-only overloads build stub domain objects that carry just the value. The remaining framework
 * operations, such as id generation, lookups, related saves and id updates, pass the mapper itself
 * to MapperUtils or RestockArticleMapperDefaults. The query-driven overloads end in the typed
 * asDomain(Realm, RestockArticle, Query), which fills in related objects.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.restockarticle;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.article.Article;
import app.warehouse.model.Warehouse;
import app.model.base.CheckableModel;
import app.repository.query.Query;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.article.IArticleMapperRM;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import org.mapstruct.factory.Mappers;

public class IRestockArticleMapperRMImpl implements IRestockArticleMapperRM {

    /**
     * Both related mappers are obtained once per mapper instance from MapStruct. asData uses them
     * to turn the Article and Warehouse into stored ids, and asDomain uses them to turn those ids
     * back into domain objects.
     */
    private final IArticleMapperRM articleMapper = Mappers.getMapper(IArticleMapperRM.class);
    private final IWarehouseMapperRM warehouseMapper = Mappers.getMapper(IWarehouseMapperRM.class);

    @Override
    public RealmModel asData(CheckableModel restockArticle) {
        // Unchecked cast: a CheckableModel that is not a RestockArticle throws ClassCastException,
        // while null passes the cast and comes back as null.
        return asData((RestockArticle) restockArticle);
    }

    @Override
    public RestockArticleRM asData(RestockArticle restockArticle) {
        if ( restockArticle == null ) {
            return null;
        }

        // Each call creates a new unmanaged record; nothing here adds it to a Realm.
        RestockArticleRM restockArticleRM = new RestockArticleRM();

        // The domain's getValue2 feeds setValue, which writes the record's primary key restockId,
        // so the domain value doubles as the stored id.
        restockArticleRM.setValue( restockArticle.getValue2() );
        // Related objects are stored only as ids, each produced by the matching mapper's
        // asDataLong; the related objects themselves are not saved here.
        restockArticleRM.setArticleId( articleMapper.asDataLong( restockArticle.getArticle() ) );
        restockArticleRM.setWarehouseId( warehouseMapper.asDataLong( restockArticle.getWarehouse() ) );
        restockArticleRM.setDate( restockArticle.getDate() );

        return restockArticleRM;
    }

    @Override
    public CheckableModel asDomain(RealmModel restockArticleRM) {
        return asDomain((RestockArticleRM) restockArticleRM);
    }

    @Override
    public RestockArticle asDomain(RestockArticleRM restockArticleRM) {
        if ( restockArticleRM == null ) {
            return null;
        }

        long value = 0L;
        Article article = null;
        Warehouse warehouse = null;
        Date date = null;

        // getValue2 on the record reads the primary key back, so a record with restockId 12 yields
        // a domain object whose value is 12.
        value = restockArticleRM.getValue2();
        // Related objects come from the related mappers' id-based asDomain and are cast. How
        // complete they are depends on those mappers; the query-driven asDomain replaces them with
        // fuller objects when a select asks for it.
        article = (Article)articleMapper.asDomain(restockArticleRM.getArticleId());
        warehouse = (Warehouse)warehouseMapper.asDomain(restockArticleRM.getWarehouseId());
        date = restockArticleRM.getDate();

        // Constructor argument order is value, article, warehouse, date, the same order
        // asDomain(Long) uses below.
        return new RestockArticle(value, article, warehouse, date);
    }

    @Override
    public List asData(List list) {
        if ( list == null ) {
            return null;
        }

        // The result list is sized to the input. Each element goes through asData, so a null
        // element yields a null entry and a non-RestockArticle element throws ClassCastException.
        List<RestockArticleRM> list1 = new ArrayList<>( list.size() );
        for ( Object restockArticle : list ) {
            list1.add( asData( (RestockArticle) restockArticle ) );
        }

        return list1;
    }

    @Override
    public RestockArticle asDomain(Long id) {
        if ( id == null ) {
            return null;
        }
        // Builds a stub without any store lookup: for id 5 the result is RestockArticle(5, null,
        // null, null).
        return new RestockArticle(id, null, null, null);
    }

    @Override
    public RestockArticle asDomain(Realm realm, long id) {
        // The Realm is only checked for null and never queried. A non-null Realm gives the same
        // stub as asDomain(Long), and a null Realm gives null whatever the id.
        if ( realm == null ) {
            return null;
        }
        return new RestockArticle(id, null, null, null);
    }

    @Override
    public long asDataLong(CheckableModel restockArticle) {
        return MapperUtils.getDomainId(this, restockArticle);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel data, Query query) {
        // Goes through the defaults class, which casts data to RestockArticle and calls back into
        // the typed overload below; any other CheckableModel subtype throws ClassCastException.
        return RestockArticleMapperDefaults.defaultAsDomain(this, realm, data, query);
    }

    @Override
    public CheckableModel asDomain(Realm realm, CheckableModel domain, List relateds) {
        return MapperUtils.loadRelatedDomain(this, realm, domain, relateds);
    }

    @Override
    public CheckableModel asDomain(Realm realm, RealmModel data, Query query) {
        return MapperUtils.asDomainWithCriteria(this, realm, data, query);
    }

    @Override
    public List asDomain(Realm realm, List data, List relateds) {
        MapperUtils.asDomainsWithRelated(this, realm, data, relateds);
        // Returns the very list passed in, not a new one, so the caller sees whatever the helper
        // did to its elements.
        return data;
    }

    @Override
    public RestockArticle asDomain(Realm realm, RestockArticle domain, Query query) {
        // Mutates the given domain object in place, loading its article and warehouse as the
        // query's select demands, and returns that same object.
        return RestockArticleMapperDefaults.defaultAsDomain(this, realm, domain, query);
    }

    @Override
    public long generateId(Realm realm, Class dataClass, RealmObject data) {
        return MapperUtils.generateIdIfNew(this, realm, dataClass, data);
    }

    @Override
    public void generateId(Realm realm, Class dataClass, List list) {
        MapperUtils.generateIds(this, realm, dataClass, list);
    }

    @Override
    public RealmModel getById(Realm realm, CheckableModel domain) {
        return MapperUtils.getDataById(this, realm, domain);
    }

    @Override
    public RealmModel getById(Realm realm, Class clazz, long id) {
        return MapperUtils.findById(this, realm, clazz, id);
    }

    @Override
    public RealmModel getById(Realm realm, Class clazz, String name, String id) {
        return MapperUtils.findByField(this, realm, clazz, name, id);
    }

    @Override
    public String getIdField() {
        MapperUtils.defaultIdField(this);
        throw null;
    }

    @Override
    public Class<RestockArticleRM> getModelClass() {
        return RestockArticleMapperDefaults.defaultGetModelClass(this);
    }

    @Override
    public String getName() {
        return RestockArticleMapperDefaults.defaultGetName(this);
    }

    @Override
    public long getNextId(Realm realm, Class dataClass) {
        return MapperUtils.getNextId(this, realm, dataClass);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String type) {
        // Maps a type string to the article or warehouse mapper by substring match, or to null for
        // anything else. The query-driven asDomain relies on this for both related lookups.
        return RestockArticleMapperDefaults.defaultGetRelatedMap(this, type);
    }

    @Override
    public String getRelatedMapField(String fieldName, List relateds) {
        return MapperUtils.getRelatedFieldName(this, fieldName, relateds);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedField, T data) {
        MapperUtils.saveRelatedOne(this, realm, relatedField, data);
    }

    @Override
    public <T extends CheckableModel> void save(Realm realm, String relatedField, List<T> list) {
        MapperUtils.saveRelatedList(this, realm, relatedField, list);
    }

    @Override
    public void saveRelated(Realm realm, CheckableModel domain) {
        MapperUtils.onSaveRelatedHook(this, realm, domain);
    }

    @Override
    public void saveRelated(Realm realm, List list) {
        MapperUtils.saveRelatedAll(this, realm, list);
    }

    @Override
    public void updateId(long id, CheckableModel domain) {
        MapperUtils.updateId(this, id, domain);
    }

    @Override
    public void updateId(List list, List ids) {
        MapperUtils.updateIds(this, list, ids);
    }
}
