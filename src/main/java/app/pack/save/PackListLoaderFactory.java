package app.pack.save;

import d.a.a.b.m;

import e.a.a_2;

import domain.plan.PlanRepository;

/**
 * Factory for PackListLoader; it keeps three providers and reads them only when get is called.
 */
public final class PackListLoaderFactory implements dagger.b.e_2<PackListLoader> {
  private final a_2<m> schedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<PlanRepository> packSourceProvider;

  public PackListLoaderFactory(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanRepository> packSourceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.packSourceProvider = packSourceProvider;
  }

  @Override
  public PackListLoader get() {
    // Every call builds a new loader, so merged pages are never shared between instances.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), packSourceProvider.get());
  }

  public static PackListLoaderFactory create(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanRepository> packSourceProvider) {
    return new PackListLoaderFactory(schedulerProvider, observeSchedulerProvider, packSourceProvider);
  }

  /**
   * The first scheduler is passed as the UI scheduler and the second as the worker scheduler, in
   * constructor order.
   */
  public static PackListLoader newInstance(m uiScheduler, m workerScheduler, PlanRepository packSource) {
    return new PackListLoader(uiScheduler, workerScheduler, packSource);
  }
}
