package app.pack.save;

import d.a.a.b.m;

import e.a.a_2;

import domain.plan.PlanRepository;

/**
 * Factory for PackHolder; it keeps three providers and reads them only when get is called.
 */
public final class PackHolderFactory implements dagger.b.e_2<PackHolder> {
  private final a_2<m> schedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<PlanRepository> storeProvider;

  public PackHolderFactory(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanRepository> storeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PackHolder get() {
    // Every call builds a new holder, so a pack set on one holder is not seen by another.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), storeProvider.get());
  }

  public static PackHolderFactory create(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanRepository> storeProvider) {
    return new PackHolderFactory(schedulerProvider, observeSchedulerProvider, storeProvider);
  }

  public static PackHolder newInstance(m uiScheduler, m workerScheduler, PlanRepository store) {
    return new PackHolder(uiScheduler, workerScheduler, store);
  }
}
