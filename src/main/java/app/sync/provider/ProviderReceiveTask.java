/*
 * Sets up a download sync for Contract items by passing both contract repositories, the state
 * store, the listener and the receive-provider message id to DownloadSync.
 */
package app.sync.provider;

import app.base.StringIds;
import domain.contract.Contract;
import domain.contract.ContractRepository;
import domain.sync.Lookup;
import domain.sync.Storable;
import app.sync.base.DownloadSync;

public final class ProviderReceiveTask extends DownloadSync<Contract> {
    public ProviderReceiveTask(ContractRepository remoteSource, ContractRepository localSource, Lookup stateStore, Storable listener) {
        super(remoteSource, localSource, stateStore, listener, StringIds.message_sync_receive_provider);
    }
}
