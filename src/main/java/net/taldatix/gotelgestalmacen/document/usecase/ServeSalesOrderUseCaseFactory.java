/*
 * Builds ServeSalesOrderUseCase instances for dependency injection. get takes one value from each
 * of the four providers and passes them to newInstance, which calls the constructor; create builds
 * the factory from providers, and newInstance builds a use case from plain values.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Holds only providers, so each get call yields a new use case.
 */
public final class ServeSalesOrderUseCaseFactory implements Factory<ServeSalesOrderUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  /**
   * Its value becomes the use case's orderService, asked for a new order only when no local one is
   * in preparation; it is separate from repositoryProvider.
   */
  private final Provider<DocumentRepository> orderRepositoryProvider;

  public ServeSalesOrderUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> orderRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static ServeSalesOrderUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> orderRepositoryProvider) {
    return new ServeSalesOrderUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, orderRepositoryProvider);
  }

  /**
   * Both schedulers and both repositories share a type, so swapping two arguments still compiles
   * but wires the wrong dependency; the order must follow the use case constructor.
   */
  public static ServeSalesOrderUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler,
      DocumentRepository repository, DocumentRepository orderRepository) {
    return new ServeSalesOrderUseCase(subscribeScheduler, observeScheduler, repository, orderRepository);
  }

  @Override
  public ServeSalesOrderUseCase get() {
    // Each provider is asked once per call; whether instances are shared between calls depends on
    // how the providers are scoped.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), orderRepositoryProvider.get());
  }
}
