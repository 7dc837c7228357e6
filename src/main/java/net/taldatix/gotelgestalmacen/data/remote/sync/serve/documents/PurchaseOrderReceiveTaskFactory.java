/*
 * Builds PurchaseOrderReceiveTask instances from five providers for dependency injection. Each get
 * call takes one value from every provider and passes them to newInstance, which constructs a new
 * task. The create method only wraps the providers in a factory. The two repository providers
 * share a type, so only their position tells local from remote.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import dagger.internal.Factory;

import domain.sync.Lookup;
import domain.sync.Storable;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class PurchaseOrderReceiveTaskFactory implements Factory<PurchaseOrderReceiveTask> {
  /**
   * Supplies the local repository, which comes first in every constructor and call here.
   */
  private final Provider<DocumentRepository> repositoryProvider;

  private final Provider<DocumentRepository> remoteRepositoryProvider;

  private final Provider<Lookup> settingsProvider;

  private final Provider<Storable> sessionProvider;

  private final Provider<DocumentFlagObserver> storeProvider;

  public PurchaseOrderReceiveTaskFactory(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider, Provider<Lookup> settingsProvider,
      Provider<Storable> sessionProvider, Provider<DocumentFlagObserver> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PurchaseOrderReceiveTask get() {
    // Argument order must match the task constructor: local repository, remote repository,
    // settings, session, observer; swapping the first two still compiles but hands the remote
    // repository in as the local one.
    return newInstance(repositoryProvider.get(), remoteRepositoryProvider.get(), settingsProvider.get(), sessionProvider.get(), storeProvider.get());
  }

  public static PurchaseOrderReceiveTaskFactory create(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider, Provider<Lookup> settingsProvider,
      Provider<Storable> sessionProvider, Provider<DocumentFlagObserver> storeProvider) {
    return new PurchaseOrderReceiveTaskFactory(repositoryProvider, remoteRepositoryProvider, settingsProvider, sessionProvider, storeProvider);
  }

  /**
   * Constructs the task directly from resolved dependencies, without any provider lookup.
   */
  public static PurchaseOrderReceiveTask newInstance(DocumentRepository repository,
      DocumentRepository remoteRepository, Lookup settings, Storable session, DocumentFlagObserver store) {
    return new PurchaseOrderReceiveTask(repository, remoteRepository, settings, session, store);
  }
}
