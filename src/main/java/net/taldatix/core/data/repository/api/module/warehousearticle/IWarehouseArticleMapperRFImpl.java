/*
 * Converts warehouse stock entries between the domain type WarehouseEntry and the serialized data
 * model WarehouseArticleRF. The warehouse reference in each entry goes through the warehouse
 * mapper: it is written out as a numeric identifier and read back as a domain Warehouse.
 */
package net.taldatix.core.data.repository.api.module.warehousearticle;

import app.warehouse.model.Warehouse;
import app.warehouse.stock.WarehouseEntry;

import app.services.ServiceLocator;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.warehouse.IWarehouseMapperRF;

/**
 * Implementacion base de {@link IWarehouseArticleMapperRF}.
 */
public class IWarehouseArticleMapperRFImpl implements IWarehouseArticleMapperRF {

    /**
     * Looked up once for each instance, when it is created; both full conversions depend on it for
     * the warehouse field.
     */
    private final IWarehouseMapperRF warehouseMapper = ServiceLocator.locate(IWarehouseMapperRF.class);

    @Override
    public WarehouseArticleRF asData(final WarehouseEntry domain) {
        // A null input gives null, and no data model is built.
        if (domain == null) {
            return null;
        }
        final WarehouseArticleRF data = new WarehouseArticleRF();
        data.setId(domain.getValue2());
        // Only the warehouse identifier is kept, taken from the warehouse mapper, and the domain
        // name is stored as the location.
        data.setWarehouse(warehouseMapper.asDataLong(domain.getWarehouse()));
        data.setQuantity(domain.getQuantity());
        data.setLocation(domain.getName());
        return data;
    }

    @Override
    public WarehouseEntry asDomain(final WarehouseArticleRF data) {
        if (data == null) {
            return null;
        }
        final WarehouseEntry domain = new WarehouseEntry();
        domain.setValue(data.getId());
        // The stored warehouse identifier becomes a domain object again through the warehouse
        // mapper, cast to Warehouse, and the location text returns as the name.
        domain.setWarehouse((Warehouse) warehouseMapper.asDomain(data.getWarehouse()));
        domain.setQuantity(data.getQuantity());
        domain.setName(data.getLocation());
        return domain;
    }

    @Override
    public WarehouseEntry asDomain(final Long data) {
        if (data == null) {
            return null;
        }
        // Only the identifier is set; warehouse, quantity and name keep whatever the
        // WarehouseEntry constructor gives them.
        final WarehouseEntry domain = new WarehouseEntry();
        domain.setValue(data);
        return domain;
    }

    @Override
    public long asDataLong(final Object entry) {
        // Identifier extraction is shared with the other mappers through DataMapperDefaults.
        return DataMapperDefaults.extractId(this, entry);
    }

    @Override
    public Class<WarehouseArticleRF> getModelClass() {
        return WarehouseArticleMapperRFDefaults.getModelClassDefault(this);
    }
}
