/*
 * One synchronization step run against a SyncView, with name, validity and enabled queries.
 */
package app.sync.base;

import app.presenter.sync.SyncView;

public interface SyncTask {
    boolean run(SyncView listener);

    String getName();

    boolean isValid();

    boolean isEnabled();
}
