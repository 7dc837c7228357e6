/*
 * Converts restock articles between the domain object and the flat record. Outgoing, the nested
 * article and warehouse are reduced to numeric ids by their own mappers. Incoming, those ids are
 * expanded back through the same mappers. A key alone yields a bare instance, and id extraction
 * and the model class come from shared default helpers.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticle;

import java.util.Date;

import org.mapstruct.factory.Mappers;

import app.article.Article;
import app.warehouse.model.Warehouse;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.article.IArticleMapperRF;
import net.taldatix.core.data.repository.api.module.warehouse.IWarehouseMapperRF;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;

public class IRestockArticleMapperRFImpl implements IRestockArticleMapperRF{
	/**
	 * Both mappers are looked up once per instance and used in both directions, so the ids that
	 * asData writes and asDomain reads go through the same article and warehouse mappings.
	 */
	private final IArticleMapperRF articleMapper = Mappers.getMapper(IArticleMapperRF.class);
	private final IWarehouseMapperRF warehouseMapper = Mappers.getMapper(IWarehouseMapperRF.class);

	@Override
	public RestockArticleRF asData(RestockArticle model){
		if(model == null){
			return null;
		}
		RestockArticleRF restockArticleRF = new RestockArticleRF();
		// The record id comes from getValue2, and asDomain passes it back as the first constructor
		// argument.
		restockArticleRF.setId(model.getValue2());
		// Only the ids of the referenced article and warehouse reach the record; the rest of those
		// objects is not sent.
		restockArticleRF.setArticle(articleMapper.asDataLong(model.getArticle()));
		restockArticleRF.setWarehouse(warehouseMapper.asDataLong(model.getWarehouse()));
		restockArticleRF.setDate(model.getDate());
		return restockArticleRF;
	}

	@Override
	public RestockArticle asDomain(RestockArticleRF modelRF){
		if(modelRF == null){
			return null;
		}
		// For example, a record with id 7, article 12 and warehouse 3 becomes new
		// RestockArticle(7, articleMapper.asDomain(12), warehouseMapper.asDomain(3), date).
		long id = modelRF.getId();
		// The casts narrow what the shared mappers return to the concrete Article and Warehouse
		// types that the constructor takes.
		Article article = (Article) articleMapper.asDomain(modelRF.getArticle());
		Warehouse warehouse = (Warehouse) warehouseMapper.asDomain(modelRF.getWarehouse());
		Date date = modelRF.getDate();
		return new RestockArticle(id, article, warehouse, date);
	}

	@Override
	public RestockArticle asDomain(Long key){
		// A null key maps to null; any other key gives an instance carrying only that key as its id.
		if(key == null){
			return null;
		}
		// only a bare instance is built from a key
		return new RestockArticle(key, null, null, null);
	}

	@Override
	public long asDataLong(Object dm){
		// Id extraction is delegated to DataMapperDefaults, with this mapper passed as context.
		return DataMapperDefaults.extractId(this, dm);
	}

	@Override
	public Class<RestockArticleRF> getModelClass(){
		// Always resolves to RestockArticleRF.class, whatever mapper is passed.
		return RestockArticleMapperDefaults.getModelClass(this);
	}
}
