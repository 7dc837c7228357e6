/*
 * List screen for the batches passed in by a caller, who gets the final list back on back press.
 * initAfterCreate restores the list and flags from the intent into BatchesViewModel, whose events
 * fill the list, report an empty one or open BatchActivity. New batches come from addBatch, from a
 * scanned barcode (request 5) or from a pick in the searchable list that setupToolbar opens.
 * BatchActivity results (request 6) are merged back through saveBatch, and each row's front layout
 * and delete button open or delete entries.
 */
package net.taldatix.core.view.module.batch.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.R;
import app.barcode.BarcodeData;
import domain.batch.Batch;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.util.StringUtils;
import app.databinding.BatchesListBinding;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseListActivity;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;
import app.ui.helpers.DialogFactory;

import java.io.Serializable;
import java.util.List;

import net.taldatix.core.view.module.batch.detail.BatchActivity;
import net.taldatix.core.view.module.batch.list.adapter.BatchAdapter;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

public final class BatchesActivity extends BaseListActivity<BatchesViewModel, BatchesListBinding, Batch> implements OnItemClickListener, SelectionListener {
    /**
     * Set by BatchesActivity_MembersInjector; createViewModel uses this field, so it must be
     * injected before the view model is created.
     */
    protected ViewModelFactory viewModelFactory2;

    @Override
    protected BatchesViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory2).get(BatchesViewModel.class);
    }

    public void addBatch() {
        // Ends in a SHOW_BATCH event that opens BatchActivity for a new batch with quantity 1.0.
        viewModel.addBatch();
    }

    public void setupToolbar() {
        // The picker searches the gateway configured by getBatchQuery, and a pick comes back
        // through onSelected.
        SelectableListFragment.launchSimple(getSupportFragmentManager(), R.string.text_batch, viewModel.getBatchQuery());
    }

    private void handleEvent(KeyValuePair<BatchesEventType, Object> event) {
        switch (event.getKey()) {
            case SHOW_DATA:
                // The list in SHOW_DATA is the view model's own list object, cast back unchecked.
                addItems((List<Batch>) event.getValue());
                showContent();
                break;
            case WITH_OUT_DATA:
                showError(R.string.message_with_out_batches_select);
                break;
            case SHOW_BATCH:
                // Uses request code 6, so the edited batch returns through onActivityResult to
                // saveBatch.
                openBatch((Batch) event.getValue());
                break;
            default:
        }
    }

    /**
     * The cast throws ClassCastException if the list is not Serializable. Picking from the known
     * batches is allowed; the "allow_create", "query" and "subtitle" extras are not set here, so
     * readers fall back to their defaults.
     */
    public static void start(Activity activity, int requestCode, List<Batch> batches, boolean readOnly) {
        Intent launchIntent = new Intent(activity, BatchesActivity.class);
        launchIntent.putExtra("data", (Serializable) batches);
        launchIntent.putExtra("read_only", readOnly);
        launchIntent.putExtra("allow_select", true);
        activity.startActivityForResult(launchIntent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batches;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    @Override
    protected void initAfterCreate() {
        // Runs before super.initAfterCreate, so the flags are loaded before the base class's setup
        // runs; it also posts the first SHOW_DATA or WITH_OUT_DATA event.
        viewModel.restoreState(getIntent().getExtras());
        super.initAfterCreate();
        binding.setActivity(this);
        binding.setEnabledFlag(viewModel.isReadOnly());
        binding.setRefreshing(viewModel.isAllowCreate());
        binding.setShowFab(viewModel.isAllowSelect());
    }

    @Override
    protected void initAdapter() {
        // Only the editable adapter gets this activity as its click listener.
        if (viewModel.isReadOnly()) {
            adapter = new BatchAdapter();
        } else {
            adapter = new BatchAdapter(this);
        }
    }

    @Override
    protected TextView getEmptyTextView() {
        return binding.mTitleView;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.mRecyclerView;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return null;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_atras;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A blank or missing subtitle leaves the toolbar subtitle untouched.
        if (StringUtils.isNotBlank(getIntent().getExtras().getString("subtitle"))) {
            toolbar.setSubtitle(getIntent().getExtras().getString("subtitle"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5: barcode scanner result, 6: batch detail result
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 5) {
                viewModel.onBarcodeScanned((BarcodeData) data.getSerializableExtra("barcode"));
                return;
            }
            if (requestCode == 6) {
                viewModel.saveBatch((Batch) data.getSerializableExtra("data"));
                return;
            }
        }
        // Reached for cancelled results, for a null intent, or for any other request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // getBatchAt returns null for positions at or past the list size.
        Batch item = viewModel.getBatchAt(position);
        if (item == null) return;
        // Closes any swiped-open rows before acting; the cast requires the adapter from
        // initAdapter to be a SwipeAdapter.
        reloadBatches();
        if (itemView.getId() == R.id.front_layout) {
            openBatch(item);
        } else if (itemView.getId() == R.id.btn_delete) {
            // Deletion happens only when the positive button is pressed; cancel has no listener.
            DialogInterface.OnClickListener positiveListener = (dialogInterface, i) -> viewModel.deleteBatch(item);
            DialogFactory.createTwoButtonDialog(this, item.getCode(), getString(R.string.message_delete_batch_description), R.string.btn_delete, positiveListener, R.string.btn_cancel, null).show();
        }
    }


    private void reloadBatches() {
        ((SwipeAdapter) adapter).closeAllItems();
    }

    private void openBatch(Batch data) {
        BatchActivity.start(this, 6, data);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back always returns RESULT_OK with the current list, so removals and edits reach the
        // caller; the cast holds because restoreState stores an ArrayList.
        intent.putExtra("data", (Serializable) viewModel.getBatches());
        setResult(RESULT_OK, intent);
        finish();
    }

    public void openBarcodeScanner() {
        // Request code 5 matches the scanner branch in onActivityResult.
        BarcodeScannerActivity.start(this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 103 opens the barcode scanner
        if (keyCode == 103 && event.getRepeatCount() == 0) {
            // Only the first press passes, so holding the key down does not reopen the scanner.
            openBarcodeScanner();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getEmptyIconRes() {
        return R.drawable.ic_etiqueta_texto_gris_grande;
    }

    @Override
    public void onSelected(Item item) {
        // The view model ignores items that are not a Batch.
        viewModel.onBatchSelected(item);
    }
}
