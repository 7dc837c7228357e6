/*
 * Builds DocumentTypeCountUseCase instances for dependency injection. get takes one value from
 * each of the four providers and passes them to newInstance, which calls the constructor; create
 * builds the factory from providers, and newInstance builds a use case from plain values.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources2.TextResolver;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Holds only providers, so each get call yields a new use case.
 */
public final class DocumentTypeCountUseCaseFactory implements Factory<DocumentTypeCountUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  /**
   * Its value becomes the TextResolver that turns a kind's name resource into the label used as a
   * map key for documents without a number.
   */
  private final Provider<TextResolver> nameTranslatorProvider;

  public DocumentTypeCountUseCaseFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<TextResolver> nameTranslatorProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.nameTranslatorProvider = nameTranslatorProvider;
  }

  public static DocumentTypeCountUseCaseFactory create(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<TextResolver> nameTranslatorProvider) {
    return new DocumentTypeCountUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, nameTranslatorProvider);
  }

  /**
   * The two Scheduler arguments share a type, so their order (subscribe first, observe second) is
   * the only thing that keeps them apart.
   */
  public static DocumentTypeCountUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler,
      DocumentRepository repository, TextResolver nameTranslator) {
    return new DocumentTypeCountUseCase(subscribeScheduler, observeScheduler, repository, nameTranslator);
  }

  @Override
  public DocumentTypeCountUseCase get() {
    // Each provider is asked once per call; whether instances are shared between calls depends on
    // how the providers are scoped.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), nameTranslatorProvider.get());
  }
}
