package app.presenter.sync;

import d.a.a.b.m;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.client.app.common.domain.sync.Repository;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh StatusPresenter.
 */
public final class StatusPresenterFactory implements Factory<StatusPresenter> {
    private final Provider<m> schedulerProvider;

    private final Provider<m> mainSchedulerProvider;

    private final Provider<Repository> repositoryProvider;

    public StatusPresenterFactory(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<Repository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StatusPresenter get() {
        // The second provider fills the observeScheduler slot, so the argument order must match
        // the constructor.
        return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static StatusPresenterFactory create(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<Repository> repositoryProvider) {
        return new StatusPresenterFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static StatusPresenter newInstance(m scheduler, m observeScheduler, Repository repository) {
        return new StatusPresenter(scheduler, observeScheduler, repository);
    }
}
