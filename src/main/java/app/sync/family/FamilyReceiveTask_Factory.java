/*
 * Builds FamilyReceiveTask instances from four providers. Both address lists share one type, so
 * the remote and local providers are told apart only by position. get() reads every provider on
 * each call and forwards the values through newInstance, so each call yields a new task. create
 * wraps existing providers for callers that build the factory directly.
 */
package app.sync.family;

import dagger.internal.Factory;

import app.customer.address.CustomerAddressList;
import domain.sync.Lookup;
import domain.sync.Storable;
import javax.inject.Provider;

public final class FamilyReceiveTask_Factory implements Factory<FamilyReceiveTask> {
  private final Provider<CustomerAddressList> remoteSourceProvider;

  private final Provider<CustomerAddressList> localSourceProvider;

  private final Provider<Lookup> syncQueueProvider;

  private final Provider<Storable> listenerProvider;

  /**
   * The parameters are stored unchanged. No provider is read until get() is called.
   */
  public FamilyReceiveTask_Factory(Provider<CustomerAddressList> remoteSourceProvider,
      Provider<CustomerAddressList> localSourceProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.listenerProvider = listenerProvider;
  }

  public static FamilyReceiveTask_Factory create(Provider<CustomerAddressList> remoteSourceProvider,
      Provider<CustomerAddressList> localSourceProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    return new FamilyReceiveTask_Factory(remoteSourceProvider, localSourceProvider, syncQueueProvider, listenerProvider);
  }

  /**
   * Forwards in remote, local, state store, listener order, which must match the FamilyReceiveTask
   * constructor.
   */
  public static FamilyReceiveTask newInstance(CustomerAddressList remoteSource,
      CustomerAddressList localSource, Lookup syncQueue, Storable listener) {
    return new FamilyReceiveTask(remoteSource, localSource, syncQueue, listener);
  }

  @Override
  public FamilyReceiveTask get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get(), syncQueueProvider.get(), listenerProvider.get());
  }
}
