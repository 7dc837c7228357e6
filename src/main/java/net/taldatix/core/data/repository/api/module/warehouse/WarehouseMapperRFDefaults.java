/*
 * Static helpers behind the warehouse mapper defaults: a fixed record class, and id extraction
 * handed to DataMapperDefaults.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;

public abstract class WarehouseMapperRFDefaults {
  public static Class getModelClassDefault(IWarehouseMapperRF _this) {
    return WarehouseRF.class;
  }

  public static long asDataLongDefault(IWarehouseMapperRF _this, Object object) {
    return DataMapperDefaults.extractId(_this, object);
  }
}
