package app.presenter.sync;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;
import app.resources2.TextResolver;
import app.session2.Preferences;
import app.sync.base.SyncTask;

import java.util.List;

/**
 * Dagger factory. Each get() asks all six providers again and builds a fresh SyncPresenter, each
 * with its own semaphore.
 */
public final class SyncPresenterFactory implements Factory<SyncPresenter> {
    private final Provider<Scheduler> schedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<ConnectivityChecker> networkInfoProvider;

    private final Provider<Preferences> reminderPrefsProvider;

    private final Provider<TextResolver> stringProviderProvider;

    private final Provider<List<SyncTask>> stepsProvider;

    public SyncPresenterFactory(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ConnectivityChecker> networkInfoProvider,
            Provider<Preferences> reminderPrefsProvider,
            Provider<TextResolver> stringProviderProvider,
            Provider<List<SyncTask>> stepsProvider) {
        this.schedulerProvider = schedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.reminderPrefsProvider = reminderPrefsProvider;
        this.stringProviderProvider = stringProviderProvider;
        this.stepsProvider = stepsProvider;
    }

    @Override
    public SyncPresenter get() {
        // The argument order must match the constructor: scheduler, observe scheduler,
        // connectivity, preferences, text resolver, then the step list.
        return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), networkInfoProvider.get(), reminderPrefsProvider.get(), stringProviderProvider.get(), stepsProvider.get());
    }

    public static SyncPresenterFactory create(Provider<Scheduler> schedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<ConnectivityChecker> networkInfoProvider,
            Provider<Preferences> reminderPrefsProvider,
            Provider<TextResolver> stringProviderProvider,
            Provider<List<SyncTask>> stepsProvider) {
        return new SyncPresenterFactory(schedulerProvider, mainSchedulerProvider, networkInfoProvider, reminderPrefsProvider, stringProviderProvider, stepsProvider);
    }

    /**
     * Builds an instance directly, without going through providers. The list order is the order in
     * which the steps run.
     */
    public static SyncPresenter newInstance(Scheduler scheduler, Scheduler observeScheduler, ConnectivityChecker networkInfo, Preferences reminderPrefs, TextResolver stringProvider, List<SyncTask> tasks) {
        return new SyncPresenter(scheduler, observeScheduler, networkInfo, reminderPrefs, stringProvider, tasks);
    }
}
