/*
 * Observes the restock store started by sendRestock. On completion it first posts a SYNC_SEND
 * message on the event bus and then a SAVED_MESSAGED event, on which the activity closes its
 * progress dialog and shows a toast.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

import domain.sync.SyncMessage;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.util.EventBusUtils;

/**
 * Notifica el envío de la reposición
 */
final class RestockSentCallback extends LoggingObserver<Boolean> {

    final DocumentLineViewModel viewModel;

    /**
     * @param viewModel ViewModel
     */
    RestockSentCallback(final DocumentLineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC_SEND));
        viewModel.events.setValue(new KeyValuePair<>(DocumentLineEvent.SAVED_MESSAGED));
    }
}
