/*
 * Sets up a download sync for Customer items by passing the remote and local customer lists, the
 * state store, the listener and the receive-customer message id to DownloadSync.
 */
package app.sync.customer;

import app.base.StringIds;
import app.customer.model.Customer;
import app.customer.model.CustomerList;
import domain.sync.Lookup;
import domain.sync.Storable;
import app.sync.base.DownloadSync;

public final class CustomerReceiveTask extends DownloadSync<Customer> {
    public CustomerReceiveTask(CustomerList remoteSource, CustomerList localSource, Lookup stateStore, Storable listener) {
        super(remoteSource, localSource, stateStore, listener, StringIds.message_sync_receive_customer);
    }
}
