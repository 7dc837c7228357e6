/*
 * Creates GetLongRequest objects for dependency injection from three providers: a work scheduler,
 * a main scheduler used as the observe scheduler, and an article repository. Every get() call
 * resolves all three again and returns a new request. create() just wraps the providers, and
 * newInstance() builds a request straight from already resolved values.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Scheduler;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLongRequestFactory implements Factory<GetLongRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    public GetLongRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetLongRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetLongRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetLongRequest get() {
        return new GetLongRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static GetLongRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, ArticleRepository repository) {
        return new GetLongRequest(scheduler, mainScheduler, repository);
    }
}
