package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import app.resources2.TextResolver;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Builds DocumentTypeCountUseCase from four fields, one per constructor argument, in constructor
 * order.
 */
public final class DocumentTypeCountUseCaseFactory implements e_2<DocumentTypeCountUseCase> {
  private final a_2<m> subscribeSchedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<DocumentRepository> repositoryProvider;

  private final a_2<TextResolver> nameTranslatorProvider;

  public DocumentTypeCountUseCaseFactory(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<TextResolver> nameTranslatorProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.nameTranslatorProvider = nameTranslatorProvider;
  }

  public static DocumentTypeCountUseCaseFactory create(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<TextResolver> nameTranslatorProvider) {
    return new DocumentTypeCountUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, nameTranslatorProvider);
  }

  /**
   * Argument order must match the use case constructor: both schedulers, then repository, then
   * nameTranslator. The two schedulers share a type, so swapping them compiles silently.
   */
  public static DocumentTypeCountUseCase newInstance(m subscribeScheduler, m observeScheduler,
      DocumentRepository repository, TextResolver nameTranslator) {
    return new DocumentTypeCountUseCase(subscribeScheduler, observeScheduler, repository, nameTranslator);
  }

  @Override
  public DocumentTypeCountUseCase get() {
    // Calls get() on each field and builds a new use case on every call.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), nameTranslatorProvider.get());
  }
}
