package net.taldatix.gotelgestalmacen.view.module.document.list;

import app.paging.LoggingObserver;
import app.util.EventBusUtils;
import domain.sync.SyncMessage;

/**
 * Once a document marked for resending is stored, asks for a send synchronization so it goes out.
 */
final class SyncSendObserver extends LoggingObserver<Boolean> {

    final DocumentListViewModel viewModel;

    SyncSendObserver(DocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC_SEND));
    }
}
