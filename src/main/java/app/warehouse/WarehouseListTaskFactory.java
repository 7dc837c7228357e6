package app.warehouse;

import app.warehouse.model.WarehouseList;
import d.a.a.b.m;
import dagger.b.Factory;
import e.a.Provider;

public final class WarehouseListTaskFactory implements Factory<WarehouseListTask> {

    private final Provider<m> contextProvider;
    private final Provider<m> schedulerProvider;
    private final Provider<WarehouseList> warehouseApiProvider;

    public WarehouseListTaskFactory(Provider<m> contextProvider, Provider<m> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.warehouseApiProvider = warehouseApiProvider;
    }

    public static WarehouseListTaskFactory create(Provider<m> contextProvider, Provider<m> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        return new WarehouseListTaskFactory(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    /**
     * Both schedulers share a type and go by position: the first becomes contextScheduler, the
     * second observeScheduler. Swapping them still compiles.
     */
    public static WarehouseListTask newInstance(m contextProvider, m schedulerProvider, WarehouseList warehouseApiProvider) {
        return new WarehouseListTask(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    @Override
    public WarehouseListTask get() {
        // Providers are read on every get, so each call builds a new task.
        return newInstance(contextProvider.get(), schedulerProvider.get(), warehouseApiProvider.get());
    }
}
