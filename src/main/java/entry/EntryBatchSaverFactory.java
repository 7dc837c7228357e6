/*
 * Builds EntryBatchSaver objects for dependency injection from three providers: a worker
 * scheduler, a main scheduler and the filter store. The main scheduler is passed on as the saver's
 * observe scheduler, and get() asks every provider again on each call, so each call yields a new
 * saver.
 */
package entry;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter2.FilterList;

public final class EntryBatchSaverFactory implements Factory<EntryBatchSaver> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<FilterList> storeProvider;

  public EntryBatchSaverFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  public static EntryBatchSaverFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider) {
    return new EntryBatchSaverFactory(schedulerProvider, mainSchedulerProvider, storeProvider);
  }

  /**
   * Builds the saver straight from ready values, with no provider involved, for callers that
   * already hold a scheduler pair and a store.
   */
  public static EntryBatchSaver newInstance(Scheduler scheduler, Scheduler observeScheduler,
      FilterList store) {
    return new EntryBatchSaver(scheduler, observeScheduler, store);
  }

  @Override
  public EntryBatchSaver get() {
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get());
  }
}
