/*
 * Dagger factory that builds a new ItemByIdLoader on every get() call, pulling two schedulers and
 * a RateRepository from its providers; create wraps the providers and newInstance is the plain
 * constructor call that get() delegates to.
 */
package app.item.lookup;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import domain.rate.RateRepository;

public final class ItemByIdLoaderFactory implements dagger.internal.Factory<ItemByIdLoader> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> observeSchedulerProvider;

    private final Provider<RateRepository> rateRepositoryProvider;

    public ItemByIdLoaderFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<RateRepository> rateRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
        this.rateRepositoryProvider = rateRepositoryProvider;
    }

    @Override
    public ItemByIdLoader get() {
        // Provider order matters: schedulerProvider fills the uiScheduler parameter and
        // observeSchedulerProvider fills workerScheduler, and since both share a type, swapping
        // them still compiles but swaps which scheduler the loader gets in each role.
        return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), rateRepositoryProvider.get());
    }

    public static ItemByIdLoaderFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> observeSchedulerProvider,
            Provider<RateRepository> rateRepositoryProvider) {
        return new ItemByIdLoaderFactory(schedulerProvider, observeSchedulerProvider, rateRepositoryProvider);
    }

    /**
     * Static so callers can build a loader without providers; each call returns a distinct
     * instance.
     */
    public static ItemByIdLoader newInstance(Scheduler uiScheduler, Scheduler workerScheduler, RateRepository source) {
        return new ItemByIdLoader(uiScheduler, workerScheduler, source);
    }
}
