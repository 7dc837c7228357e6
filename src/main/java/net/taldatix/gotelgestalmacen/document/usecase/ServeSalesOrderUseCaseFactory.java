package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Builds ServeSalesOrderUseCase. orderRepositoryProvider supplies the constructor's orderService
 * argument.
 */
public final class ServeSalesOrderUseCaseFactory implements e_2<ServeSalesOrderUseCase> {
  private final a_2<m> subscribeSchedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<DocumentRepository> repositoryProvider;

  private final a_2<DocumentRepository> orderRepositoryProvider;

  public ServeSalesOrderUseCaseFactory(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentRepository> orderRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  public static ServeSalesOrderUseCaseFactory create(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentRepository> orderRepositoryProvider) {
    return new ServeSalesOrderUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, orderRepositoryProvider);
  }

  /**
   * repository comes before orderRepository. Both are DocumentRepository, so swapping them
   * compiles but makes the local lookup and the order fetch use each other's source.
   */
  public static ServeSalesOrderUseCase newInstance(m subscribeScheduler, m observeScheduler,
      DocumentRepository repository, DocumentRepository orderRepository) {
    return new ServeSalesOrderUseCase(subscribeScheduler, observeScheduler, repository, orderRepository);
  }

  @Override
  public ServeSalesOrderUseCase get() {
    // Calls get() on each field and builds a new use case on every call.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), orderRepositoryProvider.get());
  }
}
