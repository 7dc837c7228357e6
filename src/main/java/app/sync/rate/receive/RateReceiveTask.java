/*
 * Downloads rates from a remote repository into a local one through the shared DownloadSync flow,
 * and reports progress with the rate receive message.
 */
package app.sync.rate.receive;

import app.base.StringIds;
import app.sync.base.DownloadSync;
import domain.rate.Rate;
import domain.rate.RateRepository;
import domain.sync.Lookup;
import domain.sync.Storable;

public final class RateReceiveTask extends DownloadSync<Rate> {

    public RateReceiveTask(RateRepository remoteSource, RateRepository localSource,
                           Lookup stateStore, Storable controller) {
        // The first repository is the remote source and the second is the local target. Swapping
        // them would reverse the direction of the download.
        super(remoteSource, localSource, stateStore, controller, StringIds.message_sync_receive_rate);
    }

    @Override
    protected void syncDeletions() {
        // No hace nada
    }
}
