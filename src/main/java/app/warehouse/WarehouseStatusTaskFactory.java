/*
 * Dagger factory for WarehouseStatusTask. get() asks each of the three providers once per call and
 * hands the values to newInstance, which forwards them in the same order to the constructor.
 */
package app.warehouse;

import app.warehouse.model.WarehouseList;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WarehouseStatusTaskFactory implements Factory<WarehouseStatusTask> {

    private final Provider<Scheduler> contextProvider;
    /**
     * Despite its name, this provider supplies the observeScheduler, the second Scheduler the task
     * takes.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<WarehouseList> warehouseApiProvider;

    public WarehouseStatusTaskFactory(Provider<Scheduler> contextProvider, Provider<Scheduler> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.warehouseApiProvider = warehouseApiProvider;
    }

    public static WarehouseStatusTaskFactory create(Provider<Scheduler> contextProvider, Provider<Scheduler> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        return new WarehouseStatusTaskFactory(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    public static WarehouseStatusTask newInstance(Scheduler contextProvider, Scheduler schedulerProvider, WarehouseList warehouseApiProvider) {
        // Both schedulers share the Scheduler type, so swapping them would still compile. The
        // order must stay context scheduler, observe scheduler, API.
        return new WarehouseStatusTask(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    @Override
    public WarehouseStatusTask get() {
        // A new task is built on each call, so each one starts with lastId 0 until setId is called
        // on it.
        return newInstance(contextProvider.get(), schedulerProvider.get(), warehouseApiProvider.get());
    }
}
