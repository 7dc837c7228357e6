/*
 * Downloads ReasonIncomplete records from the remote repository into the local one through the
 * base download sync. It supplies only a progress message resource and three permission string
 * resources.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.reasons;

import app.sync.base.DownloadSync;
import domain.sync.Lookup;
import domain.sync.Storable;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteRepository;

public final class ServicePermissionTask extends DownloadSync<ReasonIncomplete> {

    public ServicePermissionTask(ReasonIncompleteRepository localRepo, ReasonIncompleteRepository remoteRepo, Lookup settings, Storable serviceInfo) {
        // No query or save step is overridden, so the base download behaviour applies unchanged.
        super(localRepo, remoteRepo, settings, serviceInfo, R.string.message_sync_receive_cause_no_service, R.string.perm_serve_purchase_orders, R.string.perm_serve_sales_orders, R.string.perm_serve_one_sales_orders);
    }

}
