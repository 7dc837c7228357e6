/*
 * Copies restock history entries field by field between the domain object and the flat record.
 * Unlike the restock-article mapper, article and warehouse stay plain ids in both directions, so
 * no other mapper is involved. Id extraction and the model class come from shared default helpers.
 */
package net.taldatix.gotelgestalmacen.data.repository.api.module.restockarticlehistory;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;

public class IRestockArticleHistoryMapperRFImpl implements IRestockArticleHistoryMapperRF{

	@Override
	public RestockArticleHistoryRF asData(RestockArticleHistory model){
		if(model == null){
			return null;
		}
		RestockArticleHistoryRF restockArticleHistoryRF = new RestockArticleHistoryRF();
		// The status goes through setStatus, which also derives the replacement flag, so the
		// record's flag follows the copied status code.
		restockArticleHistoryRF.setStatus(model.getStatusCode());
		restockArticleHistoryRF.setId(model.getValue2());
		restockArticleHistoryRF.setDate(model.getDate());
		restockArticleHistoryRF.setArticle(model.getArticleId());
		restockArticleHistoryRF.setWarehouse(model.getWarehouseId());
		return restockArticleHistoryRF;
	}

	@Override
	public RestockArticleHistory asDomain(RestockArticleHistoryRF modelRF){
		if(modelRF == null){
			return null;
		}
		RestockArticleHistory restockArticleHistory = new RestockArticleHistory();
		// The record id is written with setValue, while asData reads it back through getValue2.
		restockArticleHistory.setValue(modelRF.getId());
		restockArticleHistory.setDate(modelRF.getDate());
		restockArticleHistory.setArticleId(modelRF.getArticle());
		restockArticleHistory.setWarehouseId(modelRF.getWarehouse());
		// Only the status code is copied back; the record's replacement flag is not read here.
		restockArticleHistory.setStatus(modelRF.getStatus());
		return restockArticleHistory;
	}

	@Override
	public RestockArticleHistory asDomain(Long key){
		if(key == null){
			return null;
		}
		return new RestockArticleHistory();
	}

	@Override
	public long asDataLong(Object dm){
		return DataMapperDefaults.extractId(this, dm);
	}

	@Override
	public Class<RestockArticleHistoryRF> getModelClass(){
		return RestockArticleHistoryMapperDefaults.getModelClass(this);
	}
}
