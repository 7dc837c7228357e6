/*
 * Builds ItemListLoader objects for dependency injection from a worker scheduler, a main scheduler
 * and the selectable item repository. The main scheduler is passed as the loader's observe
 * scheduler.
 */
package selection;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.selection.SelectableItemRepository;

public final class ItemListLoaderFactory implements Factory<ItemListLoader> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<SelectableItemRepository> repositoryProvider;

  public ItemListLoaderFactory(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SelectableItemRepository> repositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ItemListLoaderFactory create(Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<SelectableItemRepository> repositoryProvider) {
    return new ItemListLoaderFactory(schedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  /**
   * Creates the loader from ready values, without reading any provider.
   */
  public static ItemListLoader newInstance(Scheduler scheduler,
      Scheduler observeScheduler,
      SelectableItemRepository repository) {
    return new ItemListLoader(scheduler, observeScheduler, repository);
  }

  @Override
  public ItemListLoader get() {
    // Each call reads the three providers again and returns a new loader. Whether loaders share
    // one repository therefore depends on how that provider is scoped.
    return newInstance(schedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }
}
