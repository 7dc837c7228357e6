/*
 * Fixes the order receive task to sales orders by passing the sales order kind and its receive
 * message resource; the sync dependencies and the flag observer pass through unchanged.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import domain.sync.Lookup;
import domain.sync.Storable;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class SalesOrderReceiveTask extends OrderReceiveTask {

    public SalesOrderReceiveTask(DocumentRepository localRepo, DocumentRepository remoteRepo, Lookup settings, Storable sessionInfo, DocumentFlagObserver documentStore) {
        // The kind sets both the permission resource given to the base and the type filter in
        // every query.
        super(localRepo, remoteRepo, settings, sessionInfo, R.string.message_sync_receive_sales_order, Document.DocumentKind.SERVE_SALES_ORDER, documentStore);
    }

}
