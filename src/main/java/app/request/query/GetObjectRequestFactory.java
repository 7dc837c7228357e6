/*
 * Builds GetObjectRequest instances for dependency injection from three providers: a work
 * scheduler, a main scheduler that becomes the observe scheduler, and an article repository. Each
 * get() call queries every provider again and yields a new request. create() only stores the
 * providers in a factory, while newInstance() constructs a request from values the caller already
 * holds.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Scheduler;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetObjectRequestFactory implements Factory<GetObjectRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    public GetObjectRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetObjectRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetObjectRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetObjectRequest get() {
        return new GetObjectRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static GetObjectRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, ArticleRepository repository) {
        return new GetObjectRequest(scheduler, mainScheduler, repository);
    }
}
