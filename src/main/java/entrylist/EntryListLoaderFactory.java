/*
 * Builds EntryListLoader objects for dependency injection from a worker scheduler, a main
 * scheduler and the customer repository. The main scheduler becomes the loader's observe
 * scheduler, and the repository becomes the loader's only data source.
 */
package entrylist;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.customer.model.CustomerList;

public final class EntryListLoaderFactory implements Factory<EntryListLoader> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CustomerList> repositoryProvider;

  public EntryListLoaderFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<CustomerList> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EntryListLoaderFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider, Provider<CustomerList> repositoryProvider) {
    return new EntryListLoaderFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  /**
   * Creates the loader directly from ready values, with no provider involved.
   */
  public static EntryListLoader newInstance(Scheduler scheduler, Scheduler observeScheduler,
      CustomerList repository) {
    return new EntryListLoader(scheduler, observeScheduler, repository);
  }

  @Override
  public EntryListLoader get() {
    // All three providers are read again on each call. Paging state held by one loader is
    // therefore not shared with loaders returned by earlier or later calls.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }
}
