/*
 * Builds EntryQueryAction objects for dependency injection from a worker scheduler, a main
 * scheduler and the filter store. The main scheduler is handed over as the second scheduler
 * argument.
 */
package entry;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter2.FilterList;

public final class EntryQueryActionFactory implements Factory<EntryQueryAction> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<FilterList> storeProvider;

  public EntryQueryActionFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  public static EntryQueryActionFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    return new EntryQueryActionFactory(schedulerProvider, mainSchedulerProvider, storeProvider);
  }

  /**
   * Builds the action directly from values without touching any provider.
   */
  public static EntryQueryAction newInstance(Scheduler scheduler, Scheduler observeScheduler,
      FilterList store) {
    return new EntryQueryAction(scheduler, observeScheduler, store);
  }

  @Override
  public EntryQueryAction get() {
    // Reads all three providers on every call, so each call returns a new action built on whatever
    // those providers give at that moment.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get());
  }
}
