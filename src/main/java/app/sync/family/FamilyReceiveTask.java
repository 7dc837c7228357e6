/*
 * Download sync for CustomerAddress items that reports progress under the receive-family message
 * id.
 */
package app.sync.family;

import app.base.StringIds;
import app.customer.address.CustomerAddress;
import app.customer.address.CustomerAddressList;
import domain.sync.Lookup;
import domain.sync.Storable;
import app.sync.base.DownloadSync;

public final class FamilyReceiveTask extends DownloadSync<CustomerAddress> {
    public FamilyReceiveTask(CustomerAddressList remoteSource, CustomerAddressList localSource, Lookup stateStore, Storable listener) {
        super(remoteSource, localSource, stateStore, listener, StringIds.message_sync_receive_family);
    }

    /**
     * The empty body replaces DownloadSync's syncDeletions, so this task skips that step when it
     * receives addresses.
     */
    @Override
    protected void syncDeletions() {
        // Intentionally left empty.
    }

}
