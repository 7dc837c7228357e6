/*
 * Template for tasks that push pending records. run queries remoteSource with the subclass's
 * request and saves each record through localSource while reporting progress. It then asks
 * remoteSource about each record that was saved. A failed save is reported and recorded in
 * hadErrors without stopping the loop, and run returns that flag. listener is cleared only after
 * the final step.
 */
package app.sync.base;

import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.model.base.CheckableModel;
import app.model.base.LongValueHolder;
import app.model.base.Titled;
import app.presenter.sync.SyncView;
import app.repository.Listener;
import app.repository.Repository;
import app.repository.query.Query;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

import java.util.ArrayList;
import java.util.List;

public abstract class UploadSync<T extends CheckableModel> implements SyncTask, Listener {
    private final int messageId;
    protected final Repository<T> remoteSource;
    private final Repository<T> localSource;
    private SyncView listener;
    private int[] selectedIds;
    /**
     * Set to true by any failed save during the current run and reset at the start of run.
     */
    private boolean hadErrors;
    private final String logTag;

    public UploadSync(Repository<T> remoteSource, Repository<T> localSource, String tag, int messageId) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.logTag = tag;
        this.messageId = messageId;
    }

    @Override
    public boolean run(SyncView listener) {
        if (!canRun(listener)) {
            return false;
        }
        this.listener = listener;
        listener.showMessage(messageId);
        hadErrors = false;
        // Subclasses supply the query by overriding buildRequest; the base version returns null.
        Query request = buildRequest();
        List<T> items = remoteSource.queryList(request);
        Logger.debugFormat("Se enviarán %d registros", items.size());

        if (items.isEmpty()) {
            return hadErrors;
        }

        items = sendRecords(items);
        Logger.debugFormat("Se han enviado %d registros", items.size());
        if (items.isEmpty()) {
            return hadErrors;
        }
        sendItems(items);
        this.listener = null;
        return hadErrors;
    }

    protected void sendItems(List<T> items) {
        for (T item : items) {
            // Records that hold a long value are checked by id. Any other record is cast to Titled
            // and checked by uuid, so a record that is neither throws ClassCastException.
            if (item instanceof LongValueHolder) {
                remoteSource.existsById((LongValueHolder) item);
            } else {
                remoteSource.existsByUuid((Titled) item);
            }
        }
    }

    protected Query buildRequest() {
        return null;
    }

    protected boolean canRun(SyncView listener) {
        if (selectedIds == null || selectedIds.length == 0) {
            return true;
        }
        return MenuHelper.matchesAnyId(selectedIds);
    }

    protected List<T> sendRecords(List<T> items) {
        List<T> sentItems = new ArrayList<>();
        int size = items.size();
        int current = 0;
        for (T item : items) {
            current++;
            try {
                // Progress is reported before the save, so the view shows item n of size even when
                // that save fails. For example, with 5 items and the second failing, progress goes
                // from 1 to 5, 4 items are returned and hadErrors is set.
                onRangeChanged(current, size);
                localSource.save(item);
                sentItems.add(item);
            } catch (Exception e) {
                ExceptionReporter.report(e, logTag);
                hadErrors = true;
            }
        }
        return sentItems;
    }

    public void setSelectedIds(int... selectedIds) {
        this.selectedIds = selectedIds;
    }

    @Override
    public String getName() {
        return SyncTasks.getName(this);
    }

    @Override
    public boolean isValid() {
        return SyncTasks.isValid(this);
    }

    @Override
    public boolean isEnabled() {
        return SyncTasks.isEnabled(this);
    }

    @Override
    public void onRangeChanged(int current, int items) {
        if (listener == null) {
            return;
        }
        listener.showProgress(messageId, current, items);
    }
}
