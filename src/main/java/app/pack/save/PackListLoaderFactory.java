/*
 * Dagger factory for PackListLoader: each get() reads the two scheduler providers and the
 * PlanRepository provider and hands them to newInstance, which constructs a fresh loader.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import domain.plan.PlanRepository;

public final class PackListLoaderFactory implements dagger.internal.Factory<PackListLoader> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<PlanRepository> packSourceProvider;

  public PackListLoaderFactory(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanRepository> packSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.packSourceProvider = packSourceProvider;
  }

  @Override
  public PackListLoader get() {
    // schedulerProvider becomes uiScheduler and observeSchedulerProvider becomes workerScheduler;
    // this order must track the constructor's parameters.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), packSourceProvider.get());
  }

  public static PackListLoaderFactory create(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanRepository> packSourceProvider) {
    // Only stores the providers; dependencies are resolved later, on each get().
    return new PackListLoaderFactory(schedulerProvider, observeSchedulerProvider, packSourceProvider);
  }

  /**
   * Direct construction path that takes already resolved dependencies.
   */
  public static PackListLoader newInstance(Scheduler uiScheduler, Scheduler workerScheduler, PlanRepository packSource) {
    return new PackListLoader(uiScheduler, workerScheduler, packSource);
  }
}
