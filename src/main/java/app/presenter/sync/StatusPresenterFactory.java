package app.presenter.sync;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.sync.Repository;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh StatusPresenter.
 */
public final class StatusPresenterFactory implements Factory<StatusPresenter> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<Repository> repositoryProvider;

    public StatusPresenterFactory(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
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

    public static StatusPresenterFactory create(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Repository> repositoryProvider) {
        return new StatusPresenterFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static StatusPresenter newInstance(Scheduler scheduler, Scheduler observeScheduler, Repository repository) {
        return new StatusPresenter(scheduler, observeScheduler, repository);
    }
}
