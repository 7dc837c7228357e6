/*
 * Dagger factory that creates a new PackHolder per get(), resolving two schedulers and a
 * PlanRepository from providers; create and newInstance are the static entry points for
 * provider-based and direct construction.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import domain.plan.PlanRepository;

public final class PackHolderFactory implements dagger.internal.Factory<PackHolder> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<PlanRepository> storeProvider;

  public PackHolderFactory(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanRepository> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PackHolder get() {
    // schedulerProvider feeds uiScheduler and observeSchedulerProvider feeds workerScheduler,
    // matching the PackHolder constructor's parameter order.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), storeProvider.get());
  }

  public static PackHolderFactory create(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanRepository> storeProvider) {
    // Only stores the providers; none is read until get().
    return new PackHolderFactory(schedulerProvider, observeSchedulerProvider, storeProvider);
  }

  public static PackHolder newInstance(Scheduler uiScheduler, Scheduler workerScheduler, PlanRepository store) {
    return new PackHolder(uiScheduler, workerScheduler, store);
  }
}
