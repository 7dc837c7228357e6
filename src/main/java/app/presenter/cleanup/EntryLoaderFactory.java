package app.presenter.cleanup;

import d.a.a.b.m;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.serial.SerialNumberStore;

/**
 * Dagger factory. Each get() asks all three providers again and builds a fresh EntryLoader.
 */
public final class EntryLoaderFactory implements Factory<EntryLoader> {
    private final Provider<m> schedulerProvider;

    private final Provider<m> mainSchedulerProvider;

    private final Provider<SerialNumberStore> repositoryProvider;

    public EntryLoaderFactory(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<SerialNumberStore> repositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public EntryLoader get() {
        // The second provider fills the observeScheduler slot, so the argument order must match
        // the constructor.
        return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
    }

    public static EntryLoaderFactory create(Provider<m> schedulerProvider,
            Provider<m> mainSchedulerProvider,
            Provider<SerialNumberStore> repositoryProvider) {
        return new EntryLoaderFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
    }

    /**
     * Builds an instance directly, without going through providers.
     */
    public static EntryLoader newInstance(m scheduler, m observeScheduler, SerialNumberStore repository) {
        return new EntryLoader(scheduler, observeScheduler, repository);
    }
}
