/*
 * Builds SalesOrderReceiveTask instances from five providers for dependency injection. Each get
 * call takes one value from every provider and hands them to newInstance, which constructs a new
 * task. The create method only wraps the providers. Both repository providers have the same type,
 * so position alone separates local from remote.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import dagger.internal.Factory;

import domain.sync.Lookup;
import domain.sync.Storable;

import javax.inject.Provider;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class SalesOrderReceiveTaskFactory implements Factory<SalesOrderReceiveTask> {
  /**
   * Supplies the local repository, which comes first in every constructor and call here.
   */
  private final Provider<DocumentRepository> repositoryProvider;

  private final Provider<DocumentRepository> remoteRepositoryProvider;

  private final Provider<Lookup> settingsProvider;

  private final Provider<Storable> sessionProvider;

  private final Provider<DocumentFlagObserver> storeProvider;

  public SalesOrderReceiveTaskFactory(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider, Provider<Lookup> settingsProvider,
      Provider<Storable> sessionProvider, Provider<DocumentFlagObserver> storeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SalesOrderReceiveTask get() {
    // Order must follow the task constructor: local repository, remote repository, settings,
    // session, observer; exchanging the first two compiles but passes the remote repository in as
    // the local one.
    return newInstance(repositoryProvider.get(), remoteRepositoryProvider.get(), settingsProvider.get(), sessionProvider.get(), storeProvider.get());
  }

  public static SalesOrderReceiveTaskFactory create(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider, Provider<Lookup> settingsProvider,
      Provider<Storable> sessionProvider, Provider<DocumentFlagObserver> storeProvider) {
    return new SalesOrderReceiveTaskFactory(repositoryProvider, remoteRepositoryProvider, settingsProvider, sessionProvider, storeProvider);
  }

  /**
   * Constructs the task straight from resolved dependencies, with no provider lookup.
   */
  public static SalesOrderReceiveTask newInstance(DocumentRepository repository,
      DocumentRepository remoteRepository, Lookup settings, Storable session, DocumentFlagObserver store) {
    return new SalesOrderReceiveTask(repository, remoteRepository, settings, session, store);
  }
}
