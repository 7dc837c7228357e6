package app.presenter.cleanup;

import d.a.a.b.m;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.serial.SerialNumberStore;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh EntryRemover.
 */
public final class EntryRemoverFactory implements Factory<EntryRemover> {
    private final Provider<m> schedulerProvider;

    private final Provider<m> mainSchedulerProvider;

    private final Provider<SerialNumberStore> repositoryProvider;

    public EntryRemoverFactory(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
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

    public static EntryRemoverFactory create(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<SerialNumberStore> repositoryProvider) {
        return new EntryRemoverFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static EntryRemover newInstance(m scheduler, m observeScheduler, SerialNumberStore repository) {
        return new EntryRemover(scheduler, observeScheduler, repository);
    }
}
