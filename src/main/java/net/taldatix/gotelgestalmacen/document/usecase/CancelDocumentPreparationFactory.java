package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.m;

import dagger.b.e_2;

import e.a.a_2;

import app.resources2.ConnectivityChecker;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Builds CancelDocumentPreparationUseCase from six fields, one per constructor argument, kept in
 * constructor order.
 */
public final class CancelDocumentPreparationFactory implements e_2<CancelDocumentPreparationUseCase> {
  private final a_2<m> subscribeSchedulerProvider;

  private final a_2<m> observeSchedulerProvider;

  private final a_2<DocumentRepository> repositoryProvider;

  private final a_2<DocumentRepository> statusCheckerProvider;

  private final a_2<ConnectivityChecker> connectivityProvider;

  private final a_2<DocumentFlagObserver> preparationServiceProvider;

  public CancelDocumentPreparationFactory(a_2<m> subscribeSchedulerProvider,
      a_2<m> observeSchedulerProvider, a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentRepository> statusCheckerProvider,
      a_2<ConnectivityChecker> connectivityProvider,
      a_2<DocumentFlagObserver> preparationServiceProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusCheckerProvider = statusCheckerProvider;
    this.connectivityProvider = connectivityProvider;
    this.preparationServiceProvider = preparationServiceProvider;
  }

  public static CancelDocumentPreparationFactory create(
      a_2<m> subscribeSchedulerProvider, a_2<m> observeSchedulerProvider,
      a_2<DocumentRepository> repositoryProvider,
      a_2<DocumentRepository> statusCheckerProvider,
      a_2<ConnectivityChecker> connectivityProvider,
      a_2<DocumentFlagObserver> preparationServiceProvider) {
    return new CancelDocumentPreparationFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, statusCheckerProvider, connectivityProvider, preparationServiceProvider);
  }

  /**
   * Argument order must match the use case constructor: both schedulers, then repository before
   * statusChecker. The two DocumentRepository arguments share a type, so swapping them still
   * compiles but sends the remote cancel to the local store.
   */
  public static CancelDocumentPreparationUseCase newInstance(m subscribeScheduler,
      m observeScheduler, DocumentRepository repository, DocumentRepository statusChecker,
      ConnectivityChecker connectivity, DocumentFlagObserver preparationService) {
    return new CancelDocumentPreparationUseCase(subscribeScheduler, observeScheduler, repository, statusChecker, connectivity, preparationService);
  }

  @Override
  public CancelDocumentPreparationUseCase get() {
    // Calls get() on all six fields and builds a new use case on every call.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), statusCheckerProvider.get(), connectivityProvider.get(), preparationServiceProvider.get());
  }
}
