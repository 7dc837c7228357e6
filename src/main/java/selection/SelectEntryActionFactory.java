/*
 * Builds SelectEntryAction objects for dependency injection from a worker scheduler, a main
 * scheduler and the session store. The main scheduler becomes the action's observe scheduler.
 */
package selection;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.session2.SessionStore;

public final class SelectEntryActionFactory implements Factory<SelectEntryAction> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SessionStore> storeProvider;

  public SelectEntryActionFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SessionStore> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  public static SelectEntryActionFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<SessionStore> storeProvider) {
    return new SelectEntryActionFactory(schedulerProvider, mainSchedulerProvider, storeProvider);
  }

  /**
   * Creates the action straight from values, bypassing the providers.
   */
  public static SelectEntryAction newInstance(Scheduler scheduler, Scheduler observeScheduler,
      SessionStore store) {
    return new SelectEntryAction(scheduler, observeScheduler, store);
  }

  @Override
  public SelectEntryAction get() {
    // Reads all three providers on every call, so each call returns a new action. An item set
    // through select on one action is not visible to the others.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get());
  }
}
