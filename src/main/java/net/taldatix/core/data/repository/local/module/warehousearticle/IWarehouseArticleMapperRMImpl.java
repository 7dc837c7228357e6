/*
 * Converts between WarehouseEntry domain objects and WarehouseArticleRM rows, copying id, quantity
 * and label field by field and reducing the warehouse to its id. Id generation, lookups, related
 * loading and saving are forwarded to MapperUtils with this mapper as the first argument, so
 * MapperUtils can call back into getIdField, getModelClass and getRelatedMap here. The warehouse
 * is the single relation that getRelatedMap resolves.
 */
package net.taldatix.core.data.repository.local.module.warehousearticle;

import app.model.base.CheckableModel;
import app.warehouse.model.Warehouse;
import app.warehouse.stock.WarehouseEntry;
import app.repository.query.Query;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;
import net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM;

import org.mapstruct.factory.Mappers;

public class IWarehouseArticleMapperRMImpl implements IWarehouseArticleMapperRM {

	/**
	 * Dependencies
	 */
	private final net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM warehouseMapper =
			Mappers.getMapper(net.taldatix.core.data.repository.local.module.warehouse.IWarehouseMapperRM.class);

	@Override
	public WarehouseArticleRM asData(WarehouseEntry domain){
		// Null in gives null out, so the list overload puts null entries in place of null elements
		// rather than skipping them.
		if(domain == null) return null;
		final WarehouseArticleRM data = new WarehouseArticleRM();
		data.setValue(domain.getValue2());
		// Only a long is stored for the warehouse; the warehouse mapper's asDataLong reduces the
		// Warehouse object to it.
		data.setWarehouseId(warehouseMapper.asDataLong(domain.getWarehouse()));
		data.setQuantity(domain.getQuantity());
		data.setLabel(domain.getName());
		return data;
	}

	@Override
	public WarehouseEntry asDomain(WarehouseArticleRM data) {
		if(data==null) return null;
		final WarehouseEntry domain = new WarehouseEntry();
		domain.setValue(data.getValue2());
		// Rebuilds the warehouse from the stored id alone through the warehouse mapper's id
		// overload; the Query overload below can replace it with a fuller load.
		domain.setWarehouse((Warehouse) warehouseMapper.asDomain(Long.valueOf(data.getWarehouseId())));
		domain.setQuantity(data.getQuantity());
		domain.setName(data.getLabel());
		return domain;
	}

	@Override
	public List<WarehouseArticleRM> asData(List<WarehouseEntry> domains) {
		if(domains==null) return null;
		// Sized to the input, and filled in input order, so element i of the result maps element i
		// of the input.
		final List<WarehouseArticleRM> datas = new ArrayList<>(domains.size());
		for(WarehouseEntry domain:domains) datas.add(asData(domain));
		return datas;
	}

	@Override
	public WarehouseEntry asDomain(Long id) {
		if(id==null) return null;
		// The entry carries only the id, with warehouse, quantity and name left unset; for
		// example, 42L gives an entry whose value is 42.
		final WarehouseEntry domain = new WarehouseEntry();
		domain.setValue(id);
		return domain;
	}

	@Override
	public WarehouseEntry asDomain(Realm db, final long id) {
		// The database is only checked for null and is never read, so the result holds just the
		// id, as in the Long overload.
		if(db==null) return null;
		final WarehouseEntry domain = new WarehouseEntry();
		domain.setValue(id);
		return domain;
	}

	@Override
	public long asDataLong(CheckableModel domain){
		return MapperUtils.getDomainId(this,domain);
	}

	@Override
	public WarehouseEntry asDomain(Realm db, WarehouseEntry domain, Query query) {
		// The warehouse is expanded only when the query has a select clause. The warehouse mapper
		// receives the current warehouse and the sub-query from selectMatching("warehouse"), and
		// its result replaces the entry's warehouse.
		if (query != null && query.hasSelect()) {
			domain.setWarehouse((Warehouse) getRelatedMap("warehouse").asDomain(db, domain.getWarehouse(), query.selectMatching("warehouse")));
		}
		return domain;
	}

	@Override
	public WarehouseEntry asDomain(Realm db, WarehouseEntry domain, List relatedPaths) {
		return (WarehouseEntry) MapperUtils.loadRelatedDomain(this,db,domain,relatedPaths);
	}

	@Override
	public WarehouseEntry asDomain(Realm db, WarehouseArticleRM data, Query query) {
		return (WarehouseEntry) MapperUtils.asDomainWithCriteria(this,db,data,query);
	}

	@Override
	public List asDomain(Realm db, List models, List relatedPaths) {
		// MapperUtils fills the given list in place, and that same list object is returned.
		MapperUtils.asDomainsWithRelated(this,db,models,relatedPaths);
		return models;
	}

	@Override
	public Class<WarehouseArticleRM> getModelClass() {
		return WarehouseArticleRM.class;
	}

	@Override
	public String getName() {
		// The companion helper returns the fixed name "WarehouseArticleRM".
		return WarehouseArticleMapperRMKt.getName(this);
	}

	@Override
	public <E extends RealmModel> long getNextId(Realm db, Class<E> cls) {
		return MapperUtils.getNextId(this, db, cls);
	}

	@Override
	public <E extends RealmModel> void generateId(Realm db, Class<E> cls, List<RealmObject> objs) {
		MapperUtils.generateIds(this, db, cls, objs);
	}

	@Override
	public <E extends RealmModel> long generateId(Realm db, Class<E> cls, RealmObject last) {
		return MapperUtils.generateIdIfNew(this, db, cls, last);
	}

	@Override
	public WarehouseArticleRM getById(Realm db, Class cls, final long id) {
		return (WarehouseArticleRM) MapperUtils.findById(this, db, cls, id);
	}

	@Override
	public WarehouseArticleRM getById(Realm db, Class clazz, String key, String val) {
		return (WarehouseArticleRM) MapperUtils.findByField(this, db, clazz, key, val);
	}

	@Override
	public WarehouseArticleRM getById(Realm db, WarehouseEntry domain) {
		return (WarehouseArticleRM) MapperUtils.getDataById(this, db, domain);
	}

	// KEY FIELDS
	// Object id field name
	@Override
	public String getIdField() {
		// Must match the primary key field of WarehouseArticleRM for the id lookups in MapperUtils
		// to work.
		return "id";
	}
	// Get correct field name for map key (related objects)
	@Override
	public String getRelatedMapField(String key, List<String> relatedPath) {
		return MapperUtils.getRelatedFieldName(this,key,relatedPath);
	}
	// Find ids to update after generating
	@Override
	public void updateId(long dataId, WarehouseEntry domain) {
		MapperUtils.updateId(this, dataId, domain);
	}
	// Find ids to update after generating
	@Override
	public void updateId(List dataIds, List domainIds) {
		MapperUtils.updateIds(this, dataIds, domainIds);
	}

	//RELATION
	@Override
	public List<String> getRelatedListMapKeys() {
		return MapperUtils.emptyRelatedKeys(this);
	}

	@Override
	public Mapper getRelatedMap(String key) {
		// This is a substring match, so keys such as "warehouse" or "warehouse.name" both reach
		// the warehouse mapper. Any other key yields null, and the key must not be null.
		if(key.contains("warehouse")){
			return IWarehouseMapperRM.INSTANCE;
		}
		return null;
	}

	@Override
	public <T extends CheckableModel>void save(Realm db, final String relatedPath, T domain) {
		MapperUtils.saveRelatedOne(this, db, relatedPath, domain);
	}

	@Override
	public <T extends CheckableModel> void save(Realm db, final String relatedPath, List<T> domains) {
		MapperUtils.saveRelatedList(this, db, relatedPath, domains);
	}

	@Override
	public void saveRelated(Realm db, List datas){
		// Related saving for this type is handled entirely by MapperUtils, both for a list of rows
		// and through the per-model hook below.
		MapperUtils.saveRelatedAll(this, db, datas);
	}

	@Override
	public void saveRelated(Realm db, WarehouseEntry model){
		MapperUtils.onSaveRelatedHook(this, db, model);
	}
}
