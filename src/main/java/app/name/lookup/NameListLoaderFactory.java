package app.name.lookup;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import domain.contract.ContractRepository;

/**
 * Factory for NameListLoader; it keeps three providers and reads them only when get is called.
 */
public final class NameListLoaderFactory implements e_2<NameListLoader> {
    private final a_2<m> schedulerProvider;

    private final a_2<m> observeSchedulerProvider;

    private final a_2<ContractRepository> contractRepositoryProvider;

    public NameListLoaderFactory(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<ContractRepository> contractRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.contractRepositoryProvider = contractRepositoryProvider;
    }

    @Override
    public NameListLoader get() {
        // Every call builds a new loader, so paging state is never shared between instances.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), contractRepositoryProvider.get());
    }

    public static NameListLoaderFactory create(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<ContractRepository> contractRepositoryProvider) {
        return new NameListLoaderFactory(schedulerProvider, observeSchedulerProvider, contractRepositoryProvider);
    }

    /**
     * The first scheduler is passed as the UI scheduler and the second as the worker scheduler, in
     * constructor order.
     */
    public static NameListLoader newInstance(m uiScheduler, m workerScheduler, ContractRepository nameSource) {
        return new NameListLoader(uiScheduler, workerScheduler, nameSource);
    }
}
