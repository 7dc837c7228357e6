/*
 * Downloads warehouses from a remote WarehouseList into a local one through the shared
 * DownloadSync flow, and reports progress with the warehouse receive message.
 */
package app.sync.warehouse.receive;

import app.base.StringIds;
import app.sync.base.DownloadSync;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseList;
import domain.sync.Lookup;
import domain.sync.Storable;

public final class WarehouseReceiveTask extends DownloadSync<Warehouse> {

    public WarehouseReceiveTask(WarehouseList remoteSource, WarehouseList localSource,
                                Lookup stateStore, Storable controller) {
        // The first list is the remote source and the second is the local target. Both have the
        // same type, so a swap here would compile and still reverse the download.
        super(remoteSource, localSource, stateStore, controller, StringIds.message_sync_receive_warehouse);
    }

    @Override
    protected void syncDeletions() {
        // No hace nada
    }
}
