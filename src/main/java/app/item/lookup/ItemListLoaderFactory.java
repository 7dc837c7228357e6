package app.item.lookup;

import d.a.a.b.m;

import e.a.a_2;

import domain.rate.RateRepository;

/**
 * Factory for ItemListLoader; it keeps three providers and reads them only when get is called.
 */
public final class ItemListLoaderFactory implements dagger.b.e_2<ItemListLoader> {
    private final a_2<m> schedulerProvider;

    private final a_2<m> observeSchedulerProvider;

    private final a_2<RateRepository> rateRepositoryProvider;

    public ItemListLoaderFactory(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<RateRepository> rateRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.rateRepositoryProvider = rateRepositoryProvider;
    }

    @Override
    public ItemListLoader get() {
        // Every call builds a new loader, so merged items from one list never leak into another.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), rateRepositoryProvider.get());
    }

    public static ItemListLoaderFactory create(
            a_2<m> schedulerProvider,
            a_2<m> observeSchedulerProvider,
            a_2<RateRepository> rateRepositoryProvider) {
        return new ItemListLoaderFactory(schedulerProvider, observeSchedulerProvider, rateRepositoryProvider);
    }

    /**
     * The first scheduler is passed as the UI scheduler and the second as the worker scheduler, in
     * constructor order.
     */
    public static ItemListLoader newInstance(m uiScheduler, m workerScheduler, RateRepository source) {
        return new ItemListLoader(uiScheduler, workerScheduler, source);
    }
}
