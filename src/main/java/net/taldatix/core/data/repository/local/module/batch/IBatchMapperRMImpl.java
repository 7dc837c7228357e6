/*
 * Concrete Batch/BatchRM mapper, loaded by Mappers.getMapper for IBatchMapperRM.instance. asData
 * and asDomain copy seven fields one by one, the list form repeats asData for each element, and
 * the Long and Realm-plus-id forms build a Batch holding only an id. The fixed values come from
 * BatchMapperDefaults. Realm lookups, id generation and related saves are forwarded to MapperUtils
 * with this mapper as the first argument.
 */
package net.taldatix.core.data.repository.local.module.batch;

import app.model.base.CheckableModel;
import domain.batch.Batch;
import app.repository.query.Query;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import net.taldatix.core.data.repository.local.mapper.Mapper;
import net.taldatix.core.data.repository.local.mapper.MapperUtils;

import java.util.ArrayList;
import java.util.List;

public class IBatchMapperRMImpl implements IBatchMapperRM {

	/**
	 * Maps domain fields to row fields: title to uuid, code to name, quantity to amount,
	 * quantityAvailable to total, preferredConsumption to createdDate, and expiration to
	 * updatedDate. For example, code "B7", quantity 10.0 and quantityAvailable 4.0 give name "B7",
	 * amount 10.0 and total 4.0. A null input gives null.
	 */
	@Override
	public BatchRM asData(Batch model) {
		if(model == null) {
			return null;
		}
		BatchRM data = new BatchRM();
		data.setUuid(model.getTitle());
		data.setId(model.getId());
		data.setName(model.getCode());
		data.setAmount(model.getQuantity());
		data.setTotal(model.getQuantityAvailable());
		data.setCreatedDate(model.getPreferredConsumption());
		data.setUpdatedDate(model.getExpiration());
		return data;
	}

	/**
	 * Reverses asData field for field; the row's uuid, read through getTitle, is written with
	 * setUuid. A null input gives null.
	 */
	@Override
	public Batch asDomain(BatchRM data) {
		if(data == null) {
			return null;
		}
		Batch model = new Batch();
		model.setUuid(data.getTitle());
		model.setId(data.getId());
		model.setCode(data.getName());
		model.setQuantity(data.getAmount());
		model.setQuantityAvailable(data.getTotal());
		model.setPreferredConsumption(data.getCreatedDate());
		model.setExpiration(data.getUpdatedDate());
		return model;
	}

    /**
     * Keeps size and order. A null element maps to a null entry because asData(Batch) returns null
     * for it. A null list gives null rather than an empty list.
     */
    @Override
    public List<BatchRM> asData(List<Batch> models) {
        if (models == null) {
            return null;
        }
        List<BatchRM> list = new ArrayList<BatchRM>(models.size());
        for (Batch model : models) {
            list.add(asData(model));
        }
        return list;
    }

    /**
     * Builds a Batch carrying only the id; every other field keeps a new Batch's defaults. A null
     * id gives null.
     */
    @Override
	public Batch asDomain(Long id) {
		if (id == null) {
			return null;
		}
		Batch domain = new Batch();
		domain.setId(id);
		return domain;
	}

	/**
	 * The Realm is only checked for null, never queried. With a non-null Realm and id 42, the
	 * result is a new Batch with id 42 and nothing else set.
	 */
	@Override
	public Batch asDomain(Realm rlm, long id) {
		if (rlm == null) {
			return null;
		}
		Batch domain = new Batch();
		domain.setId(id);
		return domain;
	}

	@Override
	public Batch asDomain(Realm rlm, Batch domain, List relatedFields) {
		return (Batch) MapperUtils.loadRelatedDomain(this, rlm, domain, relatedFields);
	}

	/**
	 * Returns the same model it received, so MapperUtils can affect the result only by changing
	 * that model or by throwing.
	 */
	@Override
	public Batch asDomain(Realm rlm, Batch model, Query query) {
		MapperUtils.rejectRelatedCriteria(this, rlm, model, query);
		return model;
	}

	@Override
	public Batch asDomain(Realm rlm, BatchRM data, Query query) {
		return (Batch) MapperUtils.asDomainWithCriteria(this, rlm, data, query);
	}

	@Override
	public List asDomain(Realm rlm, List models, List relatedFields) {
		MapperUtils.asDomainsWithRelated(this, rlm, models, relatedFields);
		return models;
	}

	@Override
	public <E extends RealmModel> long generateId(Realm rlm, Class<E> realmClass, RealmObject data) {
		return MapperUtils.generateIdIfNew(this, rlm, realmClass, data);
	}

	@Override
	public <E extends RealmModel> void generateId(Realm rlm, Class<E> realmClass, List<RealmObject> dataList) {
		MapperUtils.generateIds(this, rlm, realmClass, dataList);
	}

	@Override
	public long asDataLong(CheckableModel model) {
		return MapperUtils.getDomainId(this, model);
	}

	/**
	 * The three getById forms cast the helper's RealmModel to BatchRM. A null result passes the
	 * cast unchanged as null.
	 */
	@Override
    public BatchRM getById(Realm rlm, Batch domain) {
		return (BatchRM) MapperUtils.getDataById(this, rlm, domain);
	}

	@Override
	public BatchRM getById(Realm rlm, Class realmClass, long id) {
        return (BatchRM) MapperUtils.findById(this, rlm, realmClass, id);
	}

	@Override
	public BatchRM getById(Realm rlm, Class realmClass, String field, String value) {
        return (BatchRM) MapperUtils.findByField(this, rlm, realmClass, field, value);
	}

    @Override
    public String getIdField() {
        return BatchMapperDefaults.getIdField(this);
    }

    @Override
    public Class<BatchRM> getModelClass() {
        return BatchMapperDefaults.getModelClass(this);
    }

    @Override
    public String getName() {
        return BatchMapperDefaults.getName(this);
    }

    @Override
    public <E extends RealmModel> long getNextId(Realm rlm, Class<E> realmClass) {
        return MapperUtils.getNextId(this, rlm, realmClass);
    }

    @Override
    public List<String> getRelatedListMapKeys() {
        return MapperUtils.emptyRelatedKeys(this);
    }

    @Override
    public Mapper getRelatedMap(String fieldName) {
        // the helper never returns normally
        MapperUtils.defaultRelatedMap(this, fieldName);
        throw null;
    }

    @Override
    public String getRelatedMapField(String relatedPath, List<String> relatedFields) {
        return MapperUtils.getRelatedFieldName(this, relatedPath, relatedFields);
    }

    @Override
	public <T extends CheckableModel> void save(Realm rlm, String field, T domain) {
		MapperUtils.saveRelatedOne(this, rlm, field, domain);
	}

	@Override
	public <T extends CheckableModel> void save(Realm rlm, String field, List<T> domainList) {
		MapperUtils.saveRelatedList(this, rlm, field, domainList);
	}

	@Override
	public void saveRelated(Realm rlm, Batch domain) {
		MapperUtils.onSaveRelatedHook(this, rlm, domain);
	}

	@Override
	public void saveRelated(Realm rlm, List domainList) {
		MapperUtils.saveRelatedAll(this, rlm, domainList);
	}

	@Override
	public void updateId(long id, Batch domain) {
		MapperUtils.updateId(this, id, domain);
	}

	@Override
	public void updateId(List dataList, List domainList) {
		MapperUtils.updateIds(this, dataList, domainList);
	}

}
