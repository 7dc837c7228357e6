/*
 * Warehouse record whose id and name come from IdNameEntity; toString prints no field values.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import net.taldatix.core.data.repository.api.entity.base.IdNameEntity;

public class WarehouseRF extends IdNameEntity {
  @Override
  public String toString() {
    return "WarehouseRF()";
  }
}
