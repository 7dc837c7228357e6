/*
 * Builds ItemSorter objects for injection from two Scheduler providers: the first is used as the
 * subscribe scheduler and the second as the observe scheduler.
 */
package net.taldatix.gotelgestalmacen.interactor.document.line;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ItemSorterFactory implements Factory<ItemSorter> {
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;

    public ItemSorterFactory(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    public static ItemSorterFactory create(Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
        return new ItemSorterFactory(subscribeSchedulerProvider, observeSchedulerProvider);
    }

    public static ItemSorter newInstance(Scheduler subscribeSchedulerProvider, Scheduler observeSchedulerProvider) {
        return new ItemSorter(subscribeSchedulerProvider, observeSchedulerProvider);
    }

    @Override
    public ItemSorter get() {
        // Each call yields a new sorter with nothing stored, so sortLines must be called on that
        // instance before its asObservable is subscribed.
        return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
    }
}
