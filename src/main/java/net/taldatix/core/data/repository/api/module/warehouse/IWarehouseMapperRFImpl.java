/*
 * Copies the warehouse id and name between Warehouse and WarehouseRF, mapping null to null, and
 * builds an id-only Warehouse from a bare id.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import app.warehouse.model.Warehouse;
import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public class IWarehouseMapperRFImpl implements IWarehouseMapperRF {
  @Override
  public WarehouseRF asData(Warehouse warehouse) {
    if (warehouse == null) {
      return null;
    }

    final WarehouseRF warehouseData = new WarehouseRF();
    // The record carries only id and name, so only these two fields are filled.
    warehouseData.setId(warehouse.getValue2());
    warehouseData.setName(warehouse.getName());
    return warehouseData;
  }

  @Override
  public Warehouse asDomain(WarehouseRF warehouseRF) {
    if (warehouseRF == null) {
      return null;
    }

    final Warehouse warehouse = new Warehouse();
    warehouse.setValue(warehouseRF.getId());
    warehouse.setName(warehouseRF.getName());
    return warehouse;
  }

  @Override
  public Warehouse asDomain(Long id) {
    // A null id yields null. For example, 5L yields a Warehouse with value 5 and no name.
    if (id == null) {
      return null;
    }

    final Warehouse warehouse = new Warehouse();
    warehouse.setValue(id);
    return warehouse;
  }

  @Override
  public long asDataLong(Object object) {
    // Gives the same result as the interface default, because both go through
    // DataMapperDefaults.extractId.
    return DataMapperDefaults.extractId(this, object);
  }

  @Override
  public Class<WarehouseRF> getModelClass() {
    return WarehouseMapperRFDefaults.getModelClassDefault(this);
  }
}
