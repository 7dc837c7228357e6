/*
 * Dagger factory for WarehouseListTask. get() asks each of the three providers once per call and
 * passes the results to newInstance, which forwards them in the same order to the constructor.
 */
package app.warehouse;

import app.warehouse.model.WarehouseList;
import io.reactivex.rxjava3.core.Scheduler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WarehouseListTaskFactory implements Factory<WarehouseListTask> {

    private final Provider<Scheduler> contextProvider;
    /**
     * Despite its name, this provider supplies the observeScheduler, the second Scheduler the task
     * takes.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<WarehouseList> warehouseApiProvider;

    public WarehouseListTaskFactory(Provider<Scheduler> contextProvider, Provider<Scheduler> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
        this.warehouseApiProvider = warehouseApiProvider;
    }

    public static WarehouseListTaskFactory create(Provider<Scheduler> contextProvider, Provider<Scheduler> schedulerProvider, Provider<WarehouseList> warehouseApiProvider) {
        return new WarehouseListTaskFactory(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    public static WarehouseListTask newInstance(Scheduler contextProvider, Scheduler schedulerProvider, WarehouseList warehouseApiProvider) {
        // Both schedulers share the Scheduler type, so swapping them would still compile. The
        // order must stay context scheduler, then observe scheduler, then API.
        return new WarehouseListTask(contextProvider, schedulerProvider, warehouseApiProvider);
    }

    @Override
    public WarehouseListTask get() {
        // Each call builds a new task, and the providers decide whether the schedulers and the API
        // are shared.
        return newInstance(contextProvider.get(), schedulerProvider.get(), warehouseApiProvider.get());
    }
}
