/*
 * Dagger factory that builds a RateReceiveTask from four providers. get() asks each provider once
 * per call and passes the results, in order, to newInstance, which calls the constructor.
 */
package app.sync.rate.receive;

import dagger.internal.Factory;
import domain.rate.RateRepository;
import domain.sync.Lookup;
import domain.sync.Storable;
import javax.inject.Provider;

public final class RateReceiveTaskFactory implements Factory<RateReceiveTask> {

    /**
     * Despite its name, this provider feeds the remoteSource parameter of RateReceiveTask.
     */
    private final Provider<RateRepository> clientProvider;
    /**
     * Despite its name, this provider feeds the localSource parameter, the target of the download.
     */
    private final Provider<RateRepository> schedulerProvider;
    private final Provider<Lookup> storeProvider;
    private final Provider<Storable> configProvider;

    public RateReceiveTaskFactory(Provider<RateRepository> clientProvider, Provider<RateRepository> schedulerProvider, Provider<Lookup> storeProvider, Provider<Storable> configProvider) {
        this.clientProvider = clientProvider;
        this.schedulerProvider = schedulerProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public static RateReceiveTaskFactory create(Provider<RateRepository> clientProvider, Provider<RateRepository> schedulerProvider, Provider<Lookup> storeProvider, Provider<Storable> configProvider) {
        return new RateReceiveTaskFactory(clientProvider, schedulerProvider, storeProvider, configProvider);
    }

    public static RateReceiveTask newInstance(RateRepository clientProvider, RateRepository schedulerProvider, Lookup storeProvider, Storable configProvider) {
        // The argument order must match the constructor (remote, local, state store, controller).
        // Both repositories share one type, so a swap would still compile.
        return new RateReceiveTask(clientProvider, schedulerProvider, storeProvider, configProvider);
    }

    @Override
    public RateReceiveTask get() {
        // Each call builds a new task, and the providers decide whether the dependencies are
        // shared.
        return newInstance(clientProvider.get(), schedulerProvider.get(), storeProvider.get(), configProvider.get());
    }
}
