/*
 * Keeps the editable list of batches for BatchesActivity and turns each change into an event.
 * restoreState loads the list and flags once, and saveBatch and deleteBatch change the list and
 * then re-emit it. addBatch, barcode scans and picks from the gateway all go through showBatch,
 * which prefers an entry already in the list with the same code. getBatchQuery configures the
 * shared BatchGateway for the picker, and onCleared disposes the writer.
 */
package net.taldatix.core.view.module.batch.list;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.barcode.BarcodeData;
import domain.batch.Batch;
import domain.batch.BatchGateway;
import domain.batch.BatchWriter;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.repository.query.Query;
import app.repository.query.QueryFactory;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.ArrayList;
import java.util.List;

public final class BatchesViewModel extends ViewModel {
    private final BatchWriter repository;
    private final BatchGateway batchQuery;
    private final MutableLiveData<KeyValuePair<BatchesEventType, Object>> events;
    protected Batch selectedBatch;
    private List<Batch> batches;
    private boolean readOnly;
    private boolean allowCreate;
    private boolean allowSelect;
    private Query query;

    public BatchesViewModel(BatchWriter repository, BatchGateway batchQuery) {
        this.repository = repository;
        this.batchQuery = batchQuery;
        this.events = new QueuedLiveData<>();
    }

    /**
     * Linear search by code: the first entry whose code equals the given one wins, and null means
     * no match.
     */
    private Batch findBatch(String batchNumber) {
        for (int i = 0; i < batches.size(); i++) {
            Batch b = batches.get(i);
            if (b.getCode().equals(batchNumber)) {
                return b;
            }
        }
        return null;
    }

    public static QueryFactory codeQueryFactory() {
        // Each search text becomes an equality filter on code, so typing A12 gives a query where
        // code equals A12.
        return text -> {
            Query q = new Query();
            q.whereEquals("code", text);
            return q;
        };
    }

    private void showBatch(Batch batch) {
        // Opening a batch whose code is already listed opens the listed object instead, so the
        // detail screen starts from the listed values, such as its current quantity.
        Batch foundBatch = findBatch(batch.getCode());
        if (foundBatch != null) {
            events.setValue(new KeyValuePair<>(BatchesEventType.SHOW_BATCH, foundBatch));
        } else {
            events.setValue(new KeyValuePair<>(BatchesEventType.SHOW_BATCH, batch));
        }
    }

    private void emitState() {
        if (batches.isEmpty()) {
            events.setValue(new KeyValuePair<>(BatchesEventType.WITH_OUT_DATA));
        } else {
            events.setValue(new KeyValuePair<>(BatchesEventType.SHOW_DATA, batches));
        }
    }

    public void saveBatch(Batch batch) {
        // Merge rule by code: unknown codes are appended, a listed entry reporting isUnsaved is
        // replaced whole, and any other listed entry takes only the new quantity. For example, a
        // saved L1 with quantity 5 that returns with quantity 3 keeps its other fields and becomes
        // 3.
        Batch foundBatch = findBatch(batch.getCode());
        if (foundBatch == null || !foundBatch.getCode().equals(batch.getCode())) {
            batches.add(batch);
        } else {
            if (foundBatch.isUnsaved()) {
                batches.set(batches.indexOf(foundBatch), batch);
            } else {
                foundBatch.setQuantity(batch.getQuantity());
            }
        }
        emitState();
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    public void addBatch() {
        Batch batch = new Batch();
        // A new batch starts at quantity 1.0, which passes the detail screen'MutableLiveData non-zero check.
        batch.setQuantity(1.0);
        showBatch(batch);
    }

    /**
     * The item leaves the list first, then it is passed to the writer's save and a LoggingObserver
     * is subscribed, and then the list is re-emitted.
     */
    public void deleteBatch(Batch item) {
        batches.remove(item);
        repository.save(item);
        repository.subscribe(new LoggingObserver<>());
        emitState();
    }

    public Batch getBatchAt(int position) {
        // Positions at or past the end give null; negative positions are not checked here.
        if (position >= batches.size()) return null;
        return batches.get(position);
    }

    public List<Batch> getBatches() {
        return batches;
    }

    public BatchGateway getBatchQuery() {
        // Each call builds fresh fixed parameters from the intent query and reapplies page size 25
        // and the code filter to the same gateway instance.
        Query fixedParams = new Query();
        fixedParams.merge(query);
        batchQuery.setFixedParams(fixedParams);
        batchQuery.setPageSize(25);
        batchQuery.setFilterProvider(codeQueryFactory());
        return batchQuery;
    }

    public LiveData<KeyValuePair<BatchesEventType, Object>> getEvents() {
        return events;
    }

    public boolean isAllowCreate() {
        return allowCreate;
    }

    public boolean isAllowSelect() {
        return allowSelect;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void onBarcodeScanned(BarcodeData barcode) {
        // The batch built from the barcode goes through showBatch like any other, so a code
        // already in the list opens that entry.
        showBatch(new Batch(barcode));
    }

    public void onBatchSelected(Item item) {
        if (item instanceof Batch) {
            // The pick is stored as a new Batch built from it, and that object is what the detail
            // screen opens unless its code is already listed.
            selectedBatch = new Batch((Batch) item);
            showBatch(selectedBatch);
        }
    }

    public void restoreState(Bundle extras) {
        // Extras are read only on the first call, so a recreated activity keeps the edited list;
        // every call still emits the current state.
        if (this.batches == null) {
            // Copying into a new ArrayList keeps add and remove off the list object the caller put
            // in the intent. The defaults are read_only false, allow_create true and allow_select
            // false, and query is null when absent.
            this.batches = new ArrayList<>((List<Batch>) extras.getSerializable("data"));
            this.readOnly = extras.getBoolean("read_only", false);
            this.allowCreate = extras.getBoolean("allow_create", true);
            this.allowSelect = extras.getBoolean("allow_select", false);
            this.query = (Query) extras.getSerializable("query");
        }
        emitState();
    }
}
