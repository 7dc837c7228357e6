/*
 * Dagger factory producing ItemListLoader instances: each get() reads both scheduler providers and
 * the RateRepository provider and passes them to newInstance, which calls the constructor
 * directly.
 */
package app.item.lookup;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import domain.rate.RateRepository;

public final class ItemListLoaderFactory implements dagger.internal.Factory<ItemListLoader> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    private final Provider<RateRepository> rateRepositoryProvider;

    public ItemListLoaderFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<RateRepository> rateRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.rateRepositoryProvider = rateRepositoryProvider;
    }

    @Override
    public ItemListLoader get() {
        // schedulerProvider maps to uiScheduler and observeSchedulerProvider to workerScheduler;
        // keep this order in step with the constructor signature when either changes.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), rateRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the three providers; no provider is read until get() is
     * called.
     */
    public static ItemListLoaderFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<RateRepository> rateRepositoryProvider) {
        return new ItemListLoaderFactory(schedulerProvider, observeSchedulerProvider, rateRepositoryProvider);
    }

    public static ItemListLoader newInstance(Scheduler uiScheduler, Scheduler workerScheduler, RateRepository source) {
        return new ItemListLoader(uiScheduler, workerScheduler, source);
    }
}
