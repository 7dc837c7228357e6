package app.item.lookup;

import d.a.a.b.m;

import e.a.a_2;

import domain.rate.RateRepository;

/**
 * Factory for ItemByIdLoader; it keeps three providers and reads them only when get is called.
 */
public final class ItemByIdLoaderFactory implements dagger.b.e_2<ItemByIdLoader> {
    private final a_2<m> schedulerProvider;

    private final a_2<m> observeSchedulerProvider;

    private final a_2<RateRepository> rateRepositoryProvider;

    public ItemByIdLoaderFactory(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<RateRepository> rateRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.rateRepositoryProvider = rateRepositoryProvider;
    }

    @Override
    public ItemByIdLoader get() {
        // Every call builds a new loader, so an id set on one loader never carries over to
        // another.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), rateRepositoryProvider.get());
    }

    public static ItemByIdLoaderFactory create(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<RateRepository> rateRepositoryProvider) {
        return new ItemByIdLoaderFactory(schedulerProvider, observeSchedulerProvider, rateRepositoryProvider);
    }

    /**
     * The first scheduler is passed as the UI scheduler and the second as the worker scheduler, in
     * constructor order.
     */
    public static ItemByIdLoader newInstance(m uiScheduler, m workerScheduler, RateRepository source) {
        return new ItemByIdLoader(uiScheduler, workerScheduler, source);
    }
}
