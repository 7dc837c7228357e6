/*
 * Builds CustomerSendTask instances from two CustomerList providers. Both providers are read on
 * every get(), so each call returns a new task.
 */
package app.sync.customer;

import dagger.internal.Factory;

import app.customer.model.CustomerList;
import javax.inject.Provider;

public final class CustomerSendTask_Factory implements Factory<CustomerSendTask> {
  private final Provider<CustomerList> remoteSourceProvider;

  private final Provider<CustomerList> localSourceProvider;

  public CustomerSendTask_Factory(Provider<CustomerList> remoteSourceProvider,
      Provider<CustomerList> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  public static CustomerSendTask_Factory create(Provider<CustomerList> remoteSourceProvider,
      Provider<CustomerList> localSourceProvider) {
    return new CustomerSendTask_Factory(remoteSourceProvider, localSourceProvider);
  }

  /**
   * The order is remote first, then local, matching the CustomerSendTask constructor. Because both
   * share a type, a swap would compile but invert the roles.
   */
  public static CustomerSendTask newInstance(CustomerList remoteSource, CustomerList localSource) {
    return new CustomerSendTask(remoteSource, localSource);
  }

  @Override
  public CustomerSendTask get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }
}
