/*
 * Template for tasks that copy one kind of record between two repositories, keyed by a stored
 * date-and-code state. run checks the stage and the menu selection, loads the state for the remote
 * source's name, and queries deletions since that date. It then reads that date's records from
 * localSource, keeps only the checked ones and saves them through remoteSource. finishSync stamps
 * the state with the server's system_date or with today and stores it. listener is set only during
 * run, so repository progress reaches the view only while a run is active.
 */
package app.sync.base;

import com.google.gson.JsonObject;

import app.model.base.CheckableModel;
import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.presenter.sync.SyncView;
import app.repository.Listener;
import app.repository.Repository;
import app.repository.query.Query;
import app.util.DateUtils;
import app.util.FilterUtils;
import app.util.ListUtils;
import domain.sync.DatedCode;
import domain.sync.Lookup;
import domain.sync.Storable;
import domain.sync.SyncMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class DownloadSync<T extends CheckableModel> implements SyncTask, Listener {
    protected final Repository<T> remoteSource;
    private final Repository<T> localSource;
    private final Storable controller;
    /**
     * Optional menu ids. Null or empty means the task runs whatever the menu selection is; see
     * canRun.
     */
    private int[] selectedIds;
    private SyncView listener;
    private DatedCode syncState;
    private final int messageId;
    private final Lookup stateStore;

    public DownloadSync(Repository<T> remoteSource, Repository<T> localSource, Lookup stateStore, Storable controller, int messageId) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.controller = controller;
        this.stateStore = stateStore;
        this.messageId = messageId;
    }

    public DownloadSync(Repository<T> remoteSource, Repository<T> localSource, Lookup stateStore, Storable controller, int messageId, int... selectedIds) {
        this(remoteSource, localSource, stateStore, controller, messageId);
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
    public boolean run(SyncView listener) {
        if (!canRun(listener)) {
            return false;
        }
        this.listener = listener;
        listener.showMessage(messageId);
        // loadState must come before syncDeletions and buildDateRequest, because both read
        // syncState and would otherwise see the previous run's state or null.
        loadState();
        syncDeletions();
        Logger.debug("Inicio de la descarga de datos");
        // While listener is set, progress from localSource reaches the view through
        // onRangeChanged.
        localSource.registerListener(this::onRangeChanged);
        Query request = buildDateRequest(syncState);
        List<T> items = this.fetchRecords(request);
        Logger.debugFormat("Descargados %d registros", items.size());
        if (!items.isEmpty()) {
            items = filterValid(items);
            if (!items.isEmpty()) {
                saveRecords(items);
            }
        }
        finishSync();
        this.listener = null;
        return false;
    }

    private void finishSync() {
        // The cast assumes localSource.getData() returns a Gson JsonObject. A system_date field,
        // when present, is used instead of today's date.
        JsonObject object = (JsonObject) localSource.getData();
        if (object.has("system_date")) {
            syncState.setDateText(object.get("system_date").getAsString());
        } else {
            syncState.setDate(DateUtils.today());
        }
        controller.store(syncState);
        controller.getValue();
    }

    protected void syncDeletions() {
        // With no stored date there is no earlier sync to look for deletions after, so the first
        // run skips this step.
        if (syncState.hasNoDate()) {
            return;
        }
        Logger.debug("Inicio de la descarga de eliminaciones");

        Query localRequest = buildDeletionsRequest(syncState);
        List<T> localDeletions = this.localSource.queryList(localRequest);
        if (localDeletions.isEmpty()) {
            return;
        }

        Query remoteRequest = buildIdsRequest(localDeletions);
        remoteSource.exists(remoteRequest);
    }

    protected Query buildDateRequest(DatedCode code) {
        Query request = new Query();
        String date = code.getDateText();
        request.whereEquals("date", date);
        return request;
    }

    protected Query buildDeletionsRequest(DatedCode code) {
        Query request = new Query();
        String date = code.getDateText();
        request.whereEquals("date", date);
        // Adds a deletions condition next to the date, so this query differs from the one built by
        // buildDateRequest.
        request.whereEquals("deletions", "");
        return request;
    }

    protected Query buildIdsRequest(List<T> deletions) {
        Query request = new Query();
        // The ids from ListUtils.extractIds feed a single whereIn condition; for example, [4, 9]
        // becomes id IN (4, 9).
        List<Long> ids = ListUtils.extractIds((List) deletions);
        request.whereIn("id", ids);
        return request;
    }

    private void loadState() {
        String token = getSessionToken();
        // The state is keyed by the remote source's name. findByCode loads it into stateStore, and
        // getValue reads the result back.
        stateStore.findByCode(token);
        syncState = stateStore.getValue();
        // A state that fails FilterUtils.isValid gets the same token as its code before finishSync
        // stores it.
        if (!FilterUtils.isValid(syncState)) {
            syncState.setCode(getSessionToken());
        }
    }

    protected String getSessionToken() {
        return remoteSource.getName();
    }

    protected boolean canRun(SyncView listener) {
        // Outside the SYNC stage the task is skipped.
        if (!listener.getState().equals(SyncMessage.SyncStage.SYNC)) {
            return false;
        }

        if (selectedIds == null || selectedIds.length == 0) {
            return true;
        }
        // When ids are set, the task runs only if MenuHelper matches at least one of them.
        return MenuHelper.matchesAnyId(selectedIds);
    }

    protected List<T> fetchRecords(Query request) {
        return localSource.queryList(request);
    }

    protected void saveRecords(List<T> items) {
        remoteSource.saveAll(items);
        Logger.debugFormat("Guardados %d registros", items.size());
    }

    public void setSelectedIds(int... selectedIds) {
        this.selectedIds = selectedIds;
    }

    protected List<T> filterValid(List<T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (item.isChecked()) {
                result.add(item);
            }
        }
        if (items.size() != result.size()) {
            Logger.debugFormat("%d registros no válidos", items.size() - result.size());
        }
        // Clears the caller's list. For example, 10 items with 7 checked log 3 invalid, return a
        // new list of 7 and leave the input empty.
        items.clear();
        return result;
    }

    @Override
    public void onRangeChanged(int current, int items) {
        // Calls that arrive while no run is active (listener null) are dropped.
        if (listener == null) {
            return;
        }
        listener.showProgress(messageId, current, items);
    }
}
