package app.request.command;

import d.a.a.b.m;

import domain.batch.BatchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteItemsRequestFactory implements Factory<DeleteItemsRequest> {
    private final Provider<m> schedulerProvider;

    private final Provider<m> mainSchedulerProvider;

    private final Provider<BatchRepository> repositoryProvider;

    /**
     * Provider order must match the constructor: the work scheduler first, then the observe
     * scheduler, then the repository.
     */
    public DeleteItemsRequestFactory(
            Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeleteItemsRequestFactory create(
            Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<BatchRepository> repositoryProvider) {
        return new DeleteItemsRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public DeleteItemsRequest get() {
        return new DeleteItemsRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    /**
     * Constructs directly from supplied values with no provider lookups.
     */
    public static DeleteItemsRequest newInstance(
            m scheduler, m mainScheduler, BatchRepository repository) {
        return new DeleteItemsRequest(scheduler, mainScheduler, repository);
    }
}
