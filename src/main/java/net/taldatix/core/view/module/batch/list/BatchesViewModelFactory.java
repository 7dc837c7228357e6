/*
 * Dagger factory for BatchesViewModel. It keeps providers for the writer and the gateway; get
 * pulls one of each and passes them through newInstance, which like create is also exposed as a
 * static method.
 */
package net.taldatix.core.view.module.batch.list;

import dagger.internal.Factory;
import javax.inject.Provider;

import domain.batch.BatchGateway;
import domain.batch.BatchWriter;

public final class BatchesViewModelFactory implements Factory<BatchesViewModel> {
  private final Provider<BatchWriter> repositoryProvider;
  private final Provider<BatchGateway> batchQueryProvider;

  public BatchesViewModelFactory(Provider<BatchWriter> repositoryProvider, Provider<BatchGateway> batchQueryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.batchQueryProvider = batchQueryProvider;
  }

  public static BatchesViewModelFactory create(Provider<BatchWriter> repositoryProvider, Provider<BatchGateway> batchQueryProvider) {
    return new BatchesViewModelFactory(repositoryProvider, batchQueryProvider);
  }

  public static BatchesViewModel newInstance(BatchWriter repository, BatchGateway batchQuery) {
    return new BatchesViewModel(repository, batchQuery);
  }

  @Override
  public BatchesViewModel get() {
    return newInstance(repositoryProvider.get(), batchQueryProvider.get());
  }
}
