/*
 * Builds DeleteItemsRequest instances for dependency injection from three providers: a work
 * scheduler, a main scheduler that becomes the observe scheduler, and a batch repository. get()
 * queries every provider again on each call, so each call yields a new request. create() only
 * wraps the providers, and newInstance() bypasses them to build a request from ready values.
 */
package app.request.command;

import io.reactivex.rxjava3.core.Scheduler;

import domain.batch.BatchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteItemsRequestFactory implements Factory<DeleteItemsRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<BatchRepository> repositoryProvider;

    public DeleteItemsRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteItemsRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        return new DeleteItemsRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public DeleteItemsRequest get() {
        return new DeleteItemsRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static DeleteItemsRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, BatchRepository repository) {
        return new DeleteItemsRequest(scheduler, mainScheduler, repository);
    }
}
