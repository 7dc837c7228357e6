/*
 * Builds CancelDocumentPreparationUseCase instances for dependency injection from six providers.
 * get takes one value from each provider and passes them, in constructor order, to newInstance,
 * which calls the use case constructor directly. The static create builds the factory itself from
 * providers, and newInstance also lets a caller build a use case from plain values without any
 * provider.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.resources2.ConnectivityChecker;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * The factory holds no use case of its own; a new one is constructed on every get call.
 */
public final class CancelDocumentPreparationFactory implements Factory<CancelDocumentPreparationUseCase> {
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<DocumentRepository> repositoryProvider;

  /**
   * Kept apart from repositoryProvider: its value becomes the use case's statusChecker, the
   * repository asked to cancel the preparation remotely, while repositoryProvider's value is the
   * one the document is saved to.
   */
  private final Provider<DocumentRepository> statusCheckerProvider;

  private final Provider<ConnectivityChecker> connectivityProvider;

  /**
   * Its value is the DocumentFlagObserver that the use case hands the document to when the remote
   * result reports a deletion.
   */
  private final Provider<DocumentFlagObserver> preparationServiceProvider;

  public CancelDocumentPreparationFactory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> statusCheckerProvider,
      Provider<ConnectivityChecker> connectivityProvider,
      Provider<DocumentFlagObserver> preparationServiceProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.statusCheckerProvider = statusCheckerProvider;
    this.connectivityProvider = connectivityProvider;
    this.preparationServiceProvider = preparationServiceProvider;
  }

  public static CancelDocumentPreparationFactory create(
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider,
      Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> statusCheckerProvider,
      Provider<ConnectivityChecker> connectivityProvider,
      Provider<DocumentFlagObserver> preparationServiceProvider) {
    return new CancelDocumentPreparationFactory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider, statusCheckerProvider, connectivityProvider, preparationServiceProvider);
  }

  /**
   * Both schedulers and both repositories share a type, so swapping two arguments still compiles
   * but wires the wrong dependency; the order must follow the use case constructor.
   */
  public static CancelDocumentPreparationUseCase newInstance(Scheduler subscribeScheduler,
      Scheduler observeScheduler, DocumentRepository repository, DocumentRepository statusChecker,
      ConnectivityChecker connectivity, DocumentFlagObserver preparationService) {
    return new CancelDocumentPreparationUseCase(subscribeScheduler, observeScheduler, repository, statusChecker, connectivity, preparationService);
  }

  @Override
  public CancelDocumentPreparationUseCase get() {
    // Each provider is asked once per call, in field order; whether two calls share instances
    // depends on how each provider is scoped.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get(), statusCheckerProvider.get(), connectivityProvider.get(), preparationServiceProvider.get());
  }
}
