/*
 * Supplies a WarehouseList backed by the local WarehouseRepository, a different type from the api
 * one despite the shared simple name. get fetches the repository from its provider and calls
 * bindWarehouseRepository on the stored RepositoryModule instance. It then throws
 * NullPointerException if that call returns null.
 */
package net.taldatix.gotelgestalmacen.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.warehouse.model.WarehouseList;
import net.taldatix.core.data.repository.local.module.warehouse.WarehouseRepository;

/**
 * Factory que proporciona la implementación del repositorio de almacenes a través de medio local.
 */
public final class WarehouseLocalFactory implements Factory<WarehouseList> {
    /**
     * Kept as a plain object rather than a Provider because the binding is an instance method on
     * it; if it is null, every get call fails before the null check.
     */
    private final RepositoryModule moduleProvider;
    private final Provider<WarehouseRepository> warehouseLocalProvider;

    public WarehouseLocalFactory(RepositoryModule moduleProvider,
                                 Provider<WarehouseRepository> warehouseLocalProvider) {
        this.moduleProvider = moduleProvider;
        this.warehouseLocalProvider = warehouseLocalProvider;
    }

    public static WarehouseLocalFactory create(RepositoryModule moduleProvider,
                                               Provider<WarehouseRepository> warehouseLocalProvider) {
        return new WarehouseLocalFactory(moduleProvider, warehouseLocalProvider);
    }

    public static WarehouseList provideWarehouseLocal(RepositoryModule moduleProvider, WarehouseRepository warehouseLocal) {
        return Preconditions.checkNotNull(moduleProvider.bindWarehouseRepository(warehouseLocal), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WarehouseList get() {
        return provideWarehouseLocal(this.moduleProvider, this.warehouseLocalProvider.get());
    }
}
