package app.pack.save;

import d.a.a.b.m;

import domain.plan.PlanObserver;
import domain.plan.PlanRepository;
import app.article.ArticlePredicate;
import e.a.a_2;

import dagger.b.e_2;

/**
 * Factory for PackSaver; it holds five providers and builds a new saver from them on demand.
 */
public final class PackSaverFactory implements e_2<PackSaver> {
  private final a_2<m> schedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<PlanObserver> holderProvider;

  private final a_2<ArticlePredicate> storeProvider;

  private final a_2<PlanRepository> checkerProvider;

  /**
   * Providers are only stored here and are read when get is called.
   */
  public PackSaverFactory(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanObserver> holderProvider,
      a_2<ArticlePredicate> storeProvider,
      a_2<PlanRepository> checkerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.holderProvider = holderProvider;
    this.storeProvider = storeProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public PackSaver get() {
    // Every call constructs a new PackSaver, so pack state set on one instance is never shared
    // with another.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), holderProvider.get(), storeProvider.get(), checkerProvider.get());
  }

  public static PackSaverFactory create(
      a_2<m> schedulerProvider,
      a_2<m> observeSchedulerProvider,
      a_2<PlanObserver> holderProvider,
      a_2<ArticlePredicate> storeProvider,
      a_2<PlanRepository> checkerProvider) {
    return new PackSaverFactory(schedulerProvider, observeSchedulerProvider, holderProvider, storeProvider, checkerProvider);
  }

  /**
   * Argument order must match the PackSaver constructor: UI scheduler, worker scheduler, observer,
   * article store, repository.
   */
  public static PackSaver newInstance(m uiScheduler, m workerScheduler, PlanObserver setter, ArticlePredicate store, PlanRepository checker) {
    return new PackSaver(uiScheduler, workerScheduler, setter, store, checker);
  }
}
