/*
 * Builds EntrySaveAction objects for dependency injection from a worker scheduler, a main
 * scheduler and the filter store. The main scheduler is passed as the action's observe scheduler.
 */
package entry;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter2.FilterList;

public final class EntrySaveActionFactory implements Factory<EntrySaveAction> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<FilterList> storeProvider;

  public EntrySaveActionFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  public static EntrySaveActionFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    return new EntrySaveActionFactory(schedulerProvider, mainSchedulerProvider, storeProvider);
  }

  /**
   * Creates the action straight from values, bypassing the providers.
   */
  public static EntrySaveAction newInstance(Scheduler scheduler, Scheduler observeScheduler,
      FilterList store) {
    return new EntrySaveAction(scheduler, observeScheduler, store);
  }

  @Override
  public EntrySaveAction get() {
    // Every call reads the three providers anew and returns a fresh action. Filter state set
    // through validateFilter on one action is therefore not seen by another.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get());
  }
}
