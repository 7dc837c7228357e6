/*
 * Fixes the order receive task to purchase orders by passing the purchase order kind and its
 * receive message resource; the sync dependencies and the flag observer pass through unchanged.
 */
package net.taldatix.gotelgestalmacen.data.remote.sync.serve.documents;

import domain.sync.Lookup;
import domain.sync.Storable;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public final class PurchaseOrderReceiveTask extends OrderReceiveTask {

    public PurchaseOrderReceiveTask(DocumentRepository localRepo, DocumentRepository remoteRepo, Lookup settings, Storable sessionInfo, DocumentFlagObserver documentStore) {
        // The kind sets both the permission resource given to the base and the type filter in
        // every query.
        super(localRepo, remoteRepo, settings, sessionInfo, R.string.message_sync_receive_purchase_order, Document.DocumentKind.SERVE_PURCHASE_ORDER, documentStore);
    }

}
