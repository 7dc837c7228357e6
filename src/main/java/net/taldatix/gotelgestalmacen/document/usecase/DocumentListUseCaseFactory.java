package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Builds DocumentListUseCase. Each get() creates a new instance from what the three fields supply
 * at that moment.
 */
public final class DocumentListUseCaseFactory implements e_2<DocumentListUseCase> {
  private final a_2<m> subscribeSchedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<DocumentRepository> repositoryProvider;

  public DocumentListUseCaseFactory(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DocumentListUseCaseFactory create(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider) {
    return new DocumentListUseCaseFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider);
  }

  /**
   * Argument order follows the use case constructor. Both schedulers share one type, so swapping
   * them compiles silently.
   */
  public static DocumentListUseCase newInstance(m subscribeScheduler, m observeScheduler,
      DocumentRepository repository) {
    return new DocumentListUseCase(subscribeScheduler, observeScheduler, repository);
  }

  @Override
  public DocumentListUseCase get() {
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get());
  }
}
