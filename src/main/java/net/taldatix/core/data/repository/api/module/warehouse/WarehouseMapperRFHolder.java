/*
 * Holds the one factory, created lazily when this class is first initialized.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

abstract class WarehouseMapperRFHolder {
  static final WarehouseMapperRFAdapterFactory instance = new WarehouseMapperRFAdapterFactory();
}
