/*
 * Dagger factory that builds a new WarehouseMapper on each get or newInstance call.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import dagger.internal.Factory;

public final class WarehouseMapperFactory implements Factory<WarehouseMapper> {

    /**
     * The single factory lives in a holder class, created when getInstance first touches it.
     */
    public static WarehouseMapperFactory getInstance() {
        return net.taldatix.core.data.repository.local.module.warehouse.WarehouseMapperFactoryHolder.FACTORY;
    }

    public static WarehouseMapper newInstance() {
        return new WarehouseMapper();
    }

    @Override
    public WarehouseMapper get() {
        return newInstance();
    }

}
