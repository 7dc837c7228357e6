/*
 * Builds SendDocumentsTask instances from a local and a remote repository provider; get takes one
 * value from each and constructs a new task through newInstance.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import dagger.internal.Factory;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

import javax.inject.Provider;

public final class SendDocumentsTaskFactory implements Factory<SendDocumentsTask> {
  private final Provider<DocumentRepository> repositoryProvider;

  private final Provider<DocumentRepository> remoteRepositoryProvider;

  public SendDocumentsTaskFactory(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public SendDocumentsTask get() {
    // Both providers have the same type, so order alone marks local first and remote second;
    // swapping them would hand the remote repository in as the local one.
    return newInstance(repositoryProvider.get(), remoteRepositoryProvider.get());
  }

  public static SendDocumentsTaskFactory create(Provider<DocumentRepository> repositoryProvider,
      Provider<DocumentRepository> remoteRepositoryProvider) {
    return new SendDocumentsTaskFactory(repositoryProvider, remoteRepositoryProvider);
  }

  /**
   * Constructs the task from already resolved repositories, with no provider lookup.
   */
  public static SendDocumentsTask newInstance(DocumentRepository repositoryProvider,
      DocumentRepository remoteRepositoryProvider) {
    return new SendDocumentsTask(repositoryProvider, remoteRepositoryProvider);
  }
}
