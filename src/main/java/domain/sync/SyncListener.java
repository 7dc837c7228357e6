/*
 * Receives sync stage events and yields a Boolean as a request source.
 */
package domain.sync;

import app.paging.RequestSource;

public interface SyncListener extends RequestSource<Boolean> {
    void onEvent(SyncMessage.SyncStage stage);
}
