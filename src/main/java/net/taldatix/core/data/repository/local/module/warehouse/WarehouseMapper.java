/*
 * Serves the MappedRepository side for warehouses. Each conversion, list and save method passes
 * this object to a static helper in RepositoryUtils or Converters, and casts the result where the
 * helper returns a general type. getMapper supplies the shared IWarehouseMapperRM instance. No
 * state is kept here, so instances carry nothing between calls.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.repository.convert.Converters;
import app.repository.query.Query;
import app.model.base.CheckableModel;
import app.warehouse.model.Warehouse;
import io.realm.Realm;
import net.taldatix.core.data.repository.local.mapper.MappedRepository;
import net.taldatix.core.data.repository.local.mapper.RepositoryUtils;

import java.util.List;

public class WarehouseMapper implements MappedRepository<Warehouse, WarehouseRecord> {

/**
 * Returns the process-wide INSTANCE rather than a new mapper, so every WarehouseMapper shares it.
 */
@Override
    public IWarehouseMapperRM getMapper() {
        return IWarehouseMapperRM.INSTANCE;
    }


    @Override
    public WarehouseRecord asData(Warehouse dataValue) {
        return (WarehouseRecord) RepositoryUtils.asDataOrNull(this, dataValue);
    }

    /**
     * toData and asData call different RepositoryUtils helpers, asDataObject and asDataOrNull, so
     * check both before swapping one for the other.
     */
    @Override
    public WarehouseRecord toData(Warehouse dataValue) {
        return (WarehouseRecord) RepositoryUtils.asDataObject(this, dataValue);
    }

    @Override
    public List<WarehouseRecord> asData(List<Warehouse> dataValues) {
        return Converters.toDataList(this, dataValues);
    }

    /**
     * Goes through RepositoryUtils.asDomainOrNew with the Realm and criteria, unlike the
     * single-argument asDomain below, which goes through Converters.
     */
    @Override
    public Warehouse asDomain(Realm repository, WarehouseRecord dataObject, Query criteria) {
        return (Warehouse) RepositoryUtils.asDomainOrNew(this, repository, dataObject, criteria);
    }

    @Override
    public Warehouse asDomain(WarehouseRecord dataObject) {
        return (Warehouse) Converters.toDomain(this, dataObject);
    }


    @Override
    public String normalize(String model) {
        return Converters.normalize(this, model);
    }

    @Override
    public List<Warehouse> asDomainList(Realm repository, List dataObjects, Query criteria) {
        return RepositoryUtils.asDomainList(this, repository, dataObjects, criteria);
    }

    @Override
    public List<Warehouse> toDomainList(List dataValues) {
        return Converters.toDomainList(this, dataValues);
    }

    /**
     * Model class and name come from RepositoryUtils here, not from the IWarehouseMapperRM
     * defaults directly.
     */
    @Override
    public Class<WarehouseRecord> getModelClass() {
        return RepositoryUtils.modelClassOf(this);
    }

    @Override
    public String getName() {
        return RepositoryUtils.nameOf(this);
    }

    @Override
    public void saveRelated(Realm repository, Warehouse dataObject) {
        RepositoryUtils.saveRelatedOne(this, repository, dataObject);
    }

    @Override
    public void saveRelated(Realm repository, List dataObjects) {
        RepositoryUtils.saveRelatedList(this, repository, dataObjects);
    }
}
