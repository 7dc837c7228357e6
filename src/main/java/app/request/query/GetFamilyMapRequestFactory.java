/*
 * Builds GetFamilyMapRequest instances for dependency injection from three providers: a work
 * scheduler, a main scheduler that becomes the observe scheduler, and an article repository. Each
 * call to get() fetches all three values again and returns a new request. create() merely wraps
 * the providers, while newInstance() constructs a request from values the caller has already
 * resolved.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Scheduler;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFamilyMapRequestFactory implements Factory<GetFamilyMapRequest> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    public GetFamilyMapRequestFactory(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetFamilyMapRequestFactory create(
            Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetFamilyMapRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetFamilyMapRequest get() {
        return new GetFamilyMapRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static GetFamilyMapRequest newInstance(
            Scheduler scheduler, Scheduler mainScheduler, ArticleRepository repository) {
        return new GetFamilyMapRequest(scheduler, mainScheduler, repository);
    }
}
