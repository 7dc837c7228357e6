package net.taldatix.core.view.module.batch.list;

import dagger.b.e_2;
import e.a.a_2;

import domain.batch.BatchGateway;
import domain.batch.BatchWriter;

/**
 * Each get() builds a new BatchesViewModel and asks both providers for their values at that
 * moment.
 */
public final class BatchesViewModelFactory implements e_2<BatchesViewModel> {
  private final a_2<BatchWriter> repositoryProvider;
  private final a_2<BatchGateway> batchQueryProvider;

  public BatchesViewModelFactory(a_2<BatchWriter> repositoryProvider, a_2<BatchGateway> batchQueryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.batchQueryProvider = batchQueryProvider;
  }

  public static BatchesViewModelFactory create(a_2<BatchWriter> repositoryProvider, a_2<BatchGateway> batchQueryProvider) {
    return new BatchesViewModelFactory(repositoryProvider, batchQueryProvider);
  }

  /**
   * Static, so callers that already hold a writer and a gateway can skip the providers.
   */
  public static BatchesViewModel newInstance(BatchWriter repository, BatchGateway batchQuery) {
    return new BatchesViewModel(repository, batchQuery);
  }

  @Override
  public BatchesViewModel get() {
    return newInstance(repositoryProvider.get(), batchQueryProvider.get());
  }
}
