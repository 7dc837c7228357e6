package app.presenter.cleanup;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.serial.SerialNumberStore;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh EntryRemover.
 */
public final class EntryRemoverFactory implements Factory<EntryRemover> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<SerialNumberStore> repositoryProvider;

    public EntryRemoverFactory(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<SerialNumberStore> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EntryRemover get() {
        // The second provider fills the observeScheduler slot, so the argument order must match
        // the constructor.
        return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static EntryRemoverFactory create(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<SerialNumberStore> repositoryProvider) {
        return new EntryRemoverFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static EntryRemover newInstance(Scheduler scheduler, Scheduler observeScheduler, SerialNumberStore repository) {
        return new EntryRemover(scheduler, observeScheduler, repository);
    }
}
