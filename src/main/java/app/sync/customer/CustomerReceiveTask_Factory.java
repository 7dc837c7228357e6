/*
 * Builds CustomerReceiveTask instances from four injected providers. Each get() call reads one
 * value from every provider and hands them to newInstance, so each call returns a new task. The
 * static create and newInstance methods give callers two entry points: one for those holding
 * providers, one for those holding ready values.
 */
package app.sync.customer;

import dagger.internal.Factory;

import app.customer.model.CustomerList;
import domain.sync.Lookup;
import domain.sync.Storable;
import javax.inject.Provider;

public final class CustomerReceiveTask_Factory implements Factory<CustomerReceiveTask> {
  private final Provider<CustomerList> customerRepositoryProvider;

  /**
   * This provider and customerRepositoryProvider have the same type, so only their position tells
   * them apart: the repository one becomes the remote source and this one the local source.
   */
  private final Provider<CustomerList> customerProvider;

  private final Provider<Lookup> syncQueueProvider;

  private final Provider<Storable> listenerProvider;

  public CustomerReceiveTask_Factory(Provider<CustomerList> customerRepositoryProvider,
      Provider<CustomerList> customerProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerProvider = customerProvider;
    this.syncQueueProvider = syncQueueProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CustomerReceiveTask_Factory create(Provider<CustomerList> customerRepositoryProvider,
      Provider<CustomerList> customerProvider, Provider<Lookup> syncQueueProvider,
      Provider<Storable> listenerProvider) {
    return new CustomerReceiveTask_Factory(customerRepositoryProvider, customerProvider, syncQueueProvider, listenerProvider);
  }

  /**
   * Arguments go straight to the constructor in remote, local, state store, listener order. Both
   * lists share one type, so swapping them still compiles but reverses which list is treated as
   * remote.
   */
  public static CustomerReceiveTask newInstance(CustomerList customerRepository,
      CustomerList customer, Lookup syncQueue, Storable listener) {
    return new CustomerReceiveTask(customerRepository, customer, syncQueue, listener);
  }

  @Override
  public CustomerReceiveTask get() {
    // Reading the providers here on each call, not in the constructor, means each task gets
    // whatever values the providers supply at that moment.
    return newInstance(customerRepositoryProvider.get(), customerProvider.get(), syncQueueProvider.get(), listenerProvider.get());
  }
}
