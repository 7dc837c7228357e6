/*
 * Contract for converting Warehouse domain objects to and from WarehouseRF records, with an
 * id-only conversion and id extraction.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import app.warehouse.model.Warehouse;
import net.taldatix.core.data.repository.api.mapper.Mapper;
import org.mapstruct.factory.Mappers;

public interface IWarehouseMapperRF extends Mapper<Warehouse, WarehouseRF> {
  /**
   * One shared mapper, created by Mappers.getMapper when the interface is initialized;
   * WarehouseMapperRFAdapter hands out this same object.
   */
  public static final IWarehouseMapperRF instance = Mappers.getMapper(IWarehouseMapperRF.class);

  @Override
  WarehouseRF asData(Warehouse warehouse);

  @Override
  default Class<WarehouseRF> getModelClass() {
    return WarehouseMapperRFDefaults.getModelClassDefault(this);
  }

  @Override
  Warehouse asDomain(WarehouseRF warehouseRF);

  Warehouse asDomain(Long id);

  default long asDataLong(Object object) {
    return WarehouseMapperRFDefaults.asDataLongDefault(this, object);
  }
}
