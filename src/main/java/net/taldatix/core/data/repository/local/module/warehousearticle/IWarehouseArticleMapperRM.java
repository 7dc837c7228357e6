/*
 * Declares the mapper contract between WarehouseEntry domain objects and stored WarehouseArticleRM
 * rows. It adds id lookups and the saving of related objects to the base Mapper.
 */
package net.taldatix.core.data.repository.local.module.warehousearticle;

import app.model.base.CheckableModel;
import app.warehouse.stock.WarehouseEntry;
import app.repository.query.Query;

import io.realm.Realm;

import java.util.List;

import net.taldatix.core.data.repository.local.mapper.Mapper;

import org.mapstruct.factory.Mappers;

/**
 * Mapper interface for WarehouseArticleRM domain and data relations.
 */
public interface IWarehouseArticleMapperRM extends Mapper<WarehouseEntry, WarehouseArticleRM> {

	/**
	 * Shared instance resolved by MapStruct, which loads the implementing class named after this
	 * interface with an Impl suffix.
	 */
	IWarehouseArticleMapperRM instance = Mappers.getMapper(IWarehouseArticleMapperRM.class);

	long asDataLong(CheckableModel domain);

	WarehouseEntry asDomain(Realm db, final long id);

	WarehouseEntry asDomain(Long id);

	WarehouseEntry asDomain(Realm db, WarehouseEntry domain, Query query);

	<T extends CheckableModel> void save(Realm db, String relatedPath, T domain);

	<T extends CheckableModel> void save(Realm db, String relatedPath, List<T> domains);

}
