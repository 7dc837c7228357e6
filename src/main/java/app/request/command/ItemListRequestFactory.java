/*
 * Supplies ItemListRequest instances to dependency injection from a work-scheduler provider, a
 * main-scheduler provider and a batch-repository provider. Each get() call reads all three
 * providers again and constructs a new request. The static create() just stores the providers in a
 * new factory, while newInstance() takes already resolved values.
 */
package app.request.command;

import io.reactivex.rxjava3.core.Scheduler;

import domain.batch.BatchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemListRequestFactory implements Factory<ItemListRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<BatchRepository> repositoryProvider;

    public ItemListRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ItemListRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        return new ItemListRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public ItemListRequest get() {
        return new ItemListRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static ItemListRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, BatchRepository repository) {
        return new ItemListRequest(scheduler, mainScheduler, repository);
    }
}
