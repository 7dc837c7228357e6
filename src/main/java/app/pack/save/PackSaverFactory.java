/*
 * Dagger factory building PackSaver instances: get() resolves two schedulers, a PlanObserver, an
 * ArticlePredicate and a PlanRepository from the stored providers and passes them to newInstance
 * in constructor order, giving a new saver per call.
 */
package app.pack.save;

import io.reactivex.rxjava3.core.Scheduler;

import domain.plan.PlanObserver;
import domain.plan.PlanRepository;
import app.article.ArticlePredicate;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PackSaverFactory implements Factory<PackSaver> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<PlanObserver> holderProvider;

  private final Provider<ArticlePredicate> storeProvider;

  private final Provider<PlanRepository> checkerProvider;

  public PackSaverFactory(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanObserver> holderProvider,
      Provider<ArticlePredicate> storeProvider,
      Provider<PlanRepository> checkerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.holderProvider = holderProvider;
    this.storeProvider = storeProvider;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public PackSaver get() {
    // Positional mapping: schedulerProvider goes to uiScheduler, observeSchedulerProvider to
    // workerScheduler, holderProvider to setter, storeProvider to store and checkerProvider to
    // checker; the two schedulers share a type, so a swap still compiles.
    return newInstance(schedulerProvider.get(), observeSchedulerProvider.get(), holderProvider.get(), storeProvider.get(), checkerProvider.get());
  }

  public static PackSaverFactory create(
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<PlanObserver> holderProvider,
      Provider<ArticlePredicate> storeProvider,
      Provider<PlanRepository> checkerProvider) {
    // Only stores the five providers; nothing is resolved until get().
    return new PackSaverFactory(schedulerProvider, observeSchedulerProvider, holderProvider, storeProvider, checkerProvider);
  }

  public static PackSaver newInstance(Scheduler uiScheduler, Scheduler workerScheduler, PlanObserver setter, ArticlePredicate store, PlanRepository checker) {
    return new PackSaver(uiScheduler, workerScheduler, setter, store, checker);
  }
}
