/*
 * Creates GetBooleanRequest objects for dependency injection from three providers: a work
 * scheduler, a main scheduler used as the observe scheduler, and an article repository. get()
 * resolves every provider anew and returns a fresh request each time. create() only wraps the
 * providers in a factory, and newInstance() builds a request directly from values that are already
 * resolved.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Scheduler;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBooleanRequestFactory implements Factory<GetBooleanRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    public GetBooleanRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBooleanRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetBooleanRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetBooleanRequest get() {
        return new GetBooleanRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static GetBooleanRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, ArticleRepository repository) {
        return new GetBooleanRequest(scheduler, mainScheduler, repository);
    }
}
