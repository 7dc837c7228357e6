/*
 * Dagger factory for the warehouse mapper adapter. The single factory object lives in
 * WarehouseMapperRFHolder, and each get call builds a new adapter.
 */
package net.taldatix.core.data.repository.api.module.warehouse;

import dagger.internal.Factory;

public final class WarehouseMapperRFAdapterFactory implements Factory<WarehouseMapperRFAdapter> {
  public static WarehouseMapperRFAdapterFactory getInstance() {
    return WarehouseMapperRFHolder.instance;
  }

  @Override
  public WarehouseMapperRFAdapter get() {
    // Nothing is cached, so every call returns a fresh adapter.
    return WarehouseMapperRFAdapterFactory.newInstance();
  }

  public static WarehouseMapperRFAdapter newInstance() {
    return new WarehouseMapperRFAdapter();
  }
}
