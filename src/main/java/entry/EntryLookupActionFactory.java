/*
 * Supplies EntryLookupAction objects for dependency injection from four providers: a worker
 * scheduler, a main scheduler, the filter store and the date filter builder. The main scheduler
 * becomes the action's observe scheduler, and the builder becomes its gateway field.
 */
package entry;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter2.DateFilterBuilder;
import app.filter2.FilterList;

public final class EntryLookupActionFactory implements Factory<EntryLookupAction> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<FilterList> storeProvider;

  private final Provider<DateFilterBuilder> gatewayProvider;

  public EntryLookupActionFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider,
      Provider<DateFilterBuilder> gatewayProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  /**
   * Static entry point equal to the constructor. The four providers are only stored here and are
   * not read until get() is called.
   */
  public static EntryLookupActionFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<FilterList> storeProvider,
      Provider<DateFilterBuilder> gatewayProvider) {
    return new EntryLookupActionFactory(schedulerProvider, mainSchedulerProvider, storeProvider, gatewayProvider);
  }

  public static EntryLookupAction newInstance(Scheduler scheduler, Scheduler observeScheduler,
      FilterList store, DateFilterBuilder gateway) {
    return new EntryLookupAction(scheduler, observeScheduler, store, gateway);
  }

  @Override
  public EntryLookupAction get() {
    // Each call reads all four providers again and builds a new action. Whether the store or
    // builder are shared between actions therefore depends on how those providers are scoped.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get(), gatewayProvider.get());
  }
}
