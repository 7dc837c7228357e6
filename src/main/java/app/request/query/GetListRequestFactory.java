/*
 * Supplies GetListRequest instances to dependency injection from providers of a work scheduler, a
 * main scheduler and an article repository. get() re-reads every provider and creates a new
 * request on each call. The static create() only stores the providers in a new factory, and
 * newInstance() skips the providers to build a request from ready values.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Scheduler;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetListRequestFactory implements Factory<GetListRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    public GetListRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetListRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetListRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetListRequest get() {
        return new GetListRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static GetListRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, ArticleRepository repository) {
        return new GetListRequest(scheduler, mainScheduler, repository);
    }
}
