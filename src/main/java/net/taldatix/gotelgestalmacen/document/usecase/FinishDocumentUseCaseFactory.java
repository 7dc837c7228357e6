/*
 * Builds FinishDocumentUseCase instances for dependency injection. get takes one value from each
 * of the four providers and passes them to newInstance, which calls the constructor; create builds
 * the factory from providers, and newInstance builds a use case from plain values.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;

/**
 * Holds only providers, so each get call yields a new use case.
 */
public final class FinishDocumentUseCaseFactory implements Factory<FinishDocumentUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  /**
   * Its value becomes the DocumentLineListener that receives the finished document's lines before
   * the document is removed from the repository.
   */
  private final Provider<DocumentLineListener> stockServiceProvider;

  public FinishDocumentUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentLineListener> stockServiceProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.stockServiceProvider = stockServiceProvider;
  }

  public static FinishDocumentUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentLineListener> stockServiceProvider) {
    return new FinishDocumentUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, stockServiceProvider);
  }

  /**
   * The two Scheduler arguments share a type, so their order (subscribe first, observe second) is
   * the only thing that keeps them apart.
   */
  public static FinishDocumentUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler,
      DocumentRepository repository, DocumentLineListener stockService) {
    return new FinishDocumentUseCase(subscribeScheduler, observeScheduler, repository, stockService);
  }

  @Override
  public FinishDocumentUseCase get() {
    // Each provider is asked once per call; whether instances are shared between calls depends on
    // how the providers are scoped.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), stockServiceProvider.get());
  }
}
