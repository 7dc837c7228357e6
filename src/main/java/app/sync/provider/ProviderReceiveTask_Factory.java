/*
 * Builds ProviderReceiveTask instances from four providers. Both repository providers share the
 * ContractRepository type, so only position separates remote from local. get() reads every
 * provider on each call and forwards the values through newInstance, so each call yields a new
 * task. create wraps existing providers for direct construction.
 */
package app.sync.provider;

import dagger.internal.Factory;

import domain.contract.ContractRepository;
import domain.sync.Lookup;
import domain.sync.Storable;
import javax.inject.Provider;

public final class ProviderReceiveTask_Factory implements Factory<ProviderReceiveTask> {
  private final Provider<ContractRepository> remoteSourceProvider;

  private final Provider<ContractRepository> localSourceProvider;

  private final Provider<Lookup> syncQueueProvider;

  private final Provider<Storable> listenerProvider;

  /**
   * The parameters are stored unchanged. Nothing is read from them until get() runs.
   */
  public ProviderReceiveTask_Factory(Provider<ContractRepository> remoteSourceProvider,
      Provider<ContractRepository> localSourceProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.listenerProvider = listenerProvider;
  }

  public static ProviderReceiveTask_Factory create(Provider<ContractRepository> remoteSourceProvider,
      Provider<ContractRepository> localSourceProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    return new ProviderReceiveTask_Factory(remoteSourceProvider, localSourceProvider, syncQueueProvider, listenerProvider);
  }

  /**
   * Forwards in remote, local, state store, listener order, which must match the
   * ProviderReceiveTask constructor.
   */
  public static ProviderReceiveTask newInstance(ContractRepository remoteSource,
      ContractRepository localSource, Lookup syncQueue, Storable listener) {
    return new ProviderReceiveTask(remoteSource, localSource, syncQueue, listener);
  }

  @Override
  public ProviderReceiveTask get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), syncQueueProvider.get(), listenerProvider.get());
  }
}
