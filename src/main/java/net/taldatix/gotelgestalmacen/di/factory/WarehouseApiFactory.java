/*
 * Supplies a WarehouseList backed by the remote WarehouseRepository from the api package. get
 * resolves the repository provider on each call and passes the result to the static
 * ApiModule.bindWarehouseRepository, rejecting a null result with NullPointerException.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.warehouse.model.WarehouseList;
import net.taldatix.core.data.repository.api.module.warehouse.WarehouseRepository;

/**
 * Factory que proporciona la implementación del repositorio de almacenes a través de medio remoto.
 */
public final class WarehouseApiFactory implements Factory<WarehouseList> {
    private final Provider<WarehouseRepository> warehouseApiProvider;

    public WarehouseApiFactory(Provider<WarehouseRepository> warehouseApiProvider) {
        this.warehouseApiProvider = warehouseApiProvider;
    }

    public static WarehouseApiFactory create(Provider<WarehouseRepository> warehouseApiProvider) {
        return new WarehouseApiFactory(warehouseApiProvider);
    }

    /**
     * WarehouseLocalFactory also produces WarehouseList, so the repository type is what sets the
     * two apart, and the module wiring decides which one backs the binding.
     */
    public static WarehouseList provideWarehouse(WarehouseRepository warehouseApi) {
        return Preconditions.checkNotNull(ApiModule.bindWarehouseRepository(warehouseApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WarehouseList get() {
        return provideWarehouse(this.warehouseApiProvider.get());
    }
}
