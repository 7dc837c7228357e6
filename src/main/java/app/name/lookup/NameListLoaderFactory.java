/*
 * Dagger factory for NameListLoader: get() pulls two schedulers and a ContractRepository from the
 * stored providers and builds a fresh loader through newInstance; create is the static way to
 * bundle the providers.
 */
package app.name.lookup;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.contract.ContractRepository;

public final class NameListLoaderFactory implements Factory<NameListLoader> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    private final Provider<ContractRepository> contractRepositoryProvider;

    public NameListLoaderFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ContractRepository> contractRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.contractRepositoryProvider = contractRepositoryProvider;
    }

    @Override
    public NameListLoader get() {
        // Argument order is significant: schedulerProvider becomes uiScheduler and
        // observeSchedulerProvider becomes workerScheduler, and the providers are read on every
        // call rather than cached here.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), contractRepositoryProvider.get());
    }

    public static NameListLoaderFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<ContractRepository> contractRepositoryProvider) {
        return new NameListLoaderFactory(schedulerProvider, observeSchedulerProvider, contractRepositoryProvider);
    }

    /**
     * Takes already resolved dependencies directly and returns a new loader on each call.
     */
    public static NameListLoader newInstance(Scheduler uiScheduler, Scheduler workerScheduler, ContractRepository nameSource) {
        return new NameListLoader(uiScheduler, workerScheduler, nameSource);
    }
}
