package app.request.query;

import d.a.a.b.m;

import app.article.ArticleRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetBooleanRequestFactory implements Factory<GetBooleanRequest> {
    private final Provider<m> schedulerProvider;

    private final Provider<m> mainSchedulerProvider;

    private final Provider<ArticleRepository> repositoryProvider;

    /**
     * The first provider feeds the subscribe scheduler and the second the observe scheduler. Keep
     * this order aligned with the constructor.
     */
    public GetBooleanRequestFactory(
            Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetBooleanRequestFactory create(
            Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<ArticleRepository> repositoryProvider) {
        return new GetBooleanRequestFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    @Override
    public GetBooleanRequest get() {
        return new GetBooleanRequest(
                schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    /**
     * Skips the providers and passes the given values straight through.
     */
    public static GetBooleanRequest newInstance(
            m scheduler, m mainScheduler, ArticleRepository repository) {
        return new GetBooleanRequest(scheduler, mainScheduler, repository);
    }
}
