package app.presenter.sync;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.sync.Repository;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh
 * TableQueryPresenter.
 */
public final class TableQueryPresenterFactory implements Factory<TableQueryPresenter> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<Repository> repositoryProvider;

    public TableQueryPresenterFactory(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Repository> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TableQueryPresenter get() {
        // The second provider fills the observeScheduler slot, so the argument order must match
        // the constructor.
        return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static TableQueryPresenterFactory create(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<Repository> repositoryProvider) {
        return new TableQueryPresenterFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static TableQueryPresenter newInstance(Scheduler scheduler, Scheduler observeScheduler, Repository repository) {
        return new TableQueryPresenter(scheduler, observeScheduler, repository);
    }
}
