package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;

/**
 * Builds FinishDocumentUseCase from four fields, one per constructor argument, in constructor
 * order.
 */
public final class FinishDocumentUseCaseFactory implements e_2<FinishDocumentUseCase> {
  private final a_2<m> subscribeSchedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<DocumentRepository> repositoryProvider;

  private final a_2<DocumentLineListener> stockServiceProvider;

  public FinishDocumentUseCaseFactory(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentLineListener> stockServiceProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.stockServiceProvider = stockServiceProvider;
  }

  public static FinishDocumentUseCaseFactory create(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentLineListener> stockServiceProvider) {
    return new FinishDocumentUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, stockServiceProvider);
  }

  /**
   * Argument order must match the use case constructor: both schedulers, then repository, then
   * stockService. The two schedulers share a type, so swapping them compiles silently.
   */
  public static FinishDocumentUseCase newInstance(m subscribeScheduler, m observeScheduler,
      DocumentRepository repository, DocumentLineListener stockService) {
    return new FinishDocumentUseCase(subscribeScheduler, observeScheduler, repository, stockService);
  }

  @Override
  public FinishDocumentUseCase get() {
    // Calls get() on each field and builds a new use case on every call.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), stockServiceProvider.get());
  }
}
