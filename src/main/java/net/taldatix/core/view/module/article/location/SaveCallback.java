/*
 * Observes a LocationViewModel save. When it completes, it announces an article update and asks
 * for a sync send over the event bus, then posts SAVED_MESSAGED on the view model's result stream
 * so that the activity closes.
 */
package net.taldatix.core.view.module.article.location;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.article.ArticleSnapshot;
import domain.sync.SyncMessage;
import app.repository.ChangeEvent;
import app.util.EventBusUtils;

final class SaveCallback extends LoggingObserver<Boolean> {

    final LocationViewModel viewModel;

    SaveCallback(LocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        EventBusUtils.postEvent(new ArticleSnapshot(ChangeEvent.ChangeKind.UPDATE));
        EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC_SEND));
        // The saved article itself goes out as the value, after both events have been posted.
        viewModel.result.setValue(new KeyValuePair<>(SaveState.SAVED_MESSAGED, viewModel.article));
    }

}
