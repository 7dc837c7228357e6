/*
 * Builds DocumentListUseCase instances for dependency injection. get takes one value from each of
 * the three providers and passes them to newInstance, which calls the constructor; create builds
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
public final class DocumentListUseCaseFactory implements Factory<DocumentListUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  public DocumentListUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DocumentListUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider) {
    return new DocumentListUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider);
  }

  /**
   * The two Scheduler arguments share a type, so their order (subscribe first, observe second) is
   * the only thing that keeps them apart.
   */
  public static DocumentListUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler,
      DocumentRepository repository) {
    return new DocumentListUseCase(subscribeScheduler, observeScheduler, repository);
  }

  @Override
  public DocumentListUseCase get() {
    // Whether the scheduler and repository instances are shared between calls depends on how the
    // providers are scoped.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get());
  }
}
