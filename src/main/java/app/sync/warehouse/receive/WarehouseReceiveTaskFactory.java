/*
 * Dagger factory that builds a WarehouseReceiveTask from four providers. get() asks each provider
 * once per call and passes the values to newInstance, which forwards them to the constructor in
 * the same order.
 */
package app.sync.warehouse.receive;

import app.warehouse.model.WarehouseList;
import dagger.internal.Factory;
import domain.sync.Lookup;
import domain.sync.Storable;
import javax.inject.Provider;

public final class WarehouseReceiveTaskFactory implements Factory<WarehouseReceiveTask> {

    /**
     * Despite its name, this provider supplies the remote source of the download.
     */
    private final Provider<WarehouseList> clientProvider;
    /**
     * Despite its name, this provider supplies the local target list, not a scheduler.
     */
    private final Provider<WarehouseList> schedulerProvider;
    private final Provider<Lookup> storeProvider;
    private final Provider<Storable> configProvider;

    public WarehouseReceiveTaskFactory(Provider<WarehouseList> clientProvider, Provider<WarehouseList> schedulerProvider, Provider<Lookup> storeProvider, Provider<Storable> configProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public static WarehouseReceiveTaskFactory create(Provider<WarehouseList> clientProvider, Provider<WarehouseList> schedulerProvider, Provider<Lookup> storeProvider, Provider<Storable> configProvider) {
        return new WarehouseReceiveTaskFactory(clientProvider, schedulerProvider, storeProvider, configProvider);
    }

    public static WarehouseReceiveTask newInstance(WarehouseList clientProvider, WarehouseList schedulerProvider, Lookup storeProvider, Storable configProvider) {
        // The parameter names repeat the provider names, but the values are plain dependencies.
        // The order must stay remote, local, state store, controller.
        return new WarehouseReceiveTask(clientProvider, schedulerProvider, storeProvider, configProvider);
    }

    @Override
    public WarehouseReceiveTask get() {
        // A new task is built on each call, and the providers decide whether the dependencies are
        // shared.
        return newInstance(clientProvider.get(), schedulerProvider.get(), storeProvider.get(), configProvider.get());
    }
}
