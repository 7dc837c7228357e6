package app.presenter.sync;

import domain.sync.SyncMessage;

/**
 * Sink that sync steps use for status text. The ints are string resource ids.
 */
public interface SyncView {
    void showMessage(int messageId);

    SyncMessage.SyncStage getState();

    void showProgress(int messageId, int value, int max);
}
