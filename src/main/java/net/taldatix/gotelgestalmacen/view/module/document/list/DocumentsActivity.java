/*
 * Lists stored documents, optionally restricted to the kind named by a Task extra. Setup creates
 * the loading dialog, sets the title and asks the view model to load, then handleState observes
 * the view model's state. Search text, the filter menu, the scanner key, scan results and row
 * buttons are all forwarded to the view model, which answers through that single state stream.
 * handleState then dismisses the dialog and renders a list, an error, a message or the opened
 * document. As FiltersHost, the screen lends the filter framework its fragment manager and uses
 * the view model's navigator as presenter.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.BarcodeData;
import app.filter2.Filter;
import app.filters.edit.FilterEditPresenter;
import app.filters.edit.FiltersActions;
import app.filters.edit.FiltersHost;
import app.model.base.KeyValuePair;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.base.BaseSearchActivity;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.SnackbarHelper;
import task.filter.Task;

import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentsBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.statistics.DocumentStatisticsActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.adapter.DocumentAdapter;
import net.taldatix.gotelgestalmacen.view.module.document.open.OpenDocumentActivity;

/**
 * Document list screen. Loading, paging, searching and the row actions are left to
 * DocumentListViewModel; this screen only renders the states it sends.
 */
public final class DocumentsActivity extends BaseSearchActivity<DocumentListViewModel, DocumentsBinding, Document>
        implements OnItemClickListener, FiltersHost {

    /**
     * Request code handed to the barcode scanner; only results with it are read here.
     */
    private static final int REQUEST_SCAN_CODE = 5;

    /**
     * Shared loading dialog. PROGRESS shows it with a message, and every other state except
     * LOADING and FILTER_NAME dismisses it, so it has to exist before any state is handled.
     */
    private LoadingDialog dialog;

    /**
     * The task's "data" extra, when present, restricts the list to that document kind.
     */
    public static void start(Activity activity, Task data) {
        // The task goes under "data", the key initAfterCreate reads for the title and the view
        // model receives with the extras.
        Intent intent = new Intent(activity, DocumentsActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected DocumentListViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DocumentListViewModel.class);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        dialog = new LoadingDialog(this);
        binding.setActivity(this);
        // Without a task, or with a task that has no name, the title is left unchanged.
        Task task = (Task) getIntent().getSerializableExtra("data");
        if (task != null && task.getName() != null) {
            setTitle(task.getName());
        }
        // The whole extras bundle is passed, so the view model sees the same "data" task read
        // above.
        viewModel.loadData(getIntent().getExtras());
    }

    @Override
    protected void onAfterCreate() {
        // All screen updates arrive through this one observer; see handleState for what each state
        // carries.
        viewModel.getState().observe(this, this::handleState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_documents;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_documents;
    }

    @Override
    protected int getEmptyIconRes() {
        return R.drawable.ic_document_big;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_atras;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // The list, empty text, progress bar and footer all come from the same paginated list
        // include.
        return binding.paginatedList.list;
    }

    @Override
    protected TextView getEmptyTextView() {
        return binding.paginatedList.emptyText;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return binding.paginatedList.progress;
    }

    @Override
    protected View getLoadingView() {
        return binding.paginatedList.footerProgress;
    }

    @Override
    protected boolean canLoadMore() {
        // The base class asks this before paging, and the view model alone decides whether more
        // pages exist.
        return viewModel.canLoadMore();
    }

    @Override
    public void performSearch(String query) {
        // Search text becomes a name filter in the view model, which resends the list through the
        // state.
        viewModel.filterByName(query);
    }

    @Override
    protected void initAdapter() {
        // The adapter gets this screen as its click listener, so row and button taps land in
        // onItemClick.
        adapter = new DocumentAdapter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // A list restricted to one kind has no filters.
        if (viewModel.isFiltered()) {
            menu.findItem(R.id.menu_filter).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_filter) {
            // The filter dialog uses the documents title as its hint.
            showFilterDialog(R.string.text_documents);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 103 opens the scanner; a held key does not keep reopening it.
        if (keyCode == 103 && event.getRepeatCount() == 0) {
            openScanner();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The scanner returns the code as a serializable BarcodeData under "barcode".
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_CODE) {
            // The view model looks the scanned code up and answers through the state, for example
            // with OPEN_DOCUMENT or a message.
            viewModel.searchDocument((BarcodeData) intent.getSerializableExtra("barcode"));
            return;
        }
        // Any other result, including a cancelled scan, goes to the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Positions past the loaded list are ignored. Open swipe rows are closed before any action.
     */
    @Override
    public void onItemClick(View view, int position) {
        final Document document = viewModel.getDocument(position);
        if (document == null) {
            return;
        }

        ((SwipeAdapter) adapter).closeAllItems();
        // The tapped view's id picks the action. front_layout is the row body and the other ids
        // are row buttons; an id matching none of them does nothing.
        int id = view.getId();
        if (id == R.id.front_layout) {
            viewModel.openDocument(document);
        } else if (id == R.id.btn_delete) {
            // Deletion runs only after the user confirms. The cancel button has no listener, so it
            // just closes the dialog.
            DialogInterface.OnClickListener confirm = (dialogInterface, i) -> viewModel.deleteDocument(document);
            DialogFactory.createTwoButtonDialogWithResources(this, R.string.text_documents,
                    R.string.message_ask_delete_document, R.string.btn_delete, confirm, R.string.btn_cancel, null).show();
        } else if (id == R.id.btn_send) {
            // Resend, reopen and cancel-preparation go straight to the view model, with no
            // confirmation step.
            viewModel.resendDocument(document);
        } else if (id == R.id.btn_reopen) {
            viewModel.reopenDocument(document);
        } else if (id == R.id.btn_cancel_preparation) {
            viewModel.cancelPreparation(document);
        } else if (id == R.id.btn_statistics) {
            // Statistics open directly from here instead of through a view model state.
            DocumentStatisticsActivity.start(this, document);
        }
    }

    public void openScanner() {
        // The request code sent here is the one onActivityResult checks for.
        BarcodeManualScannerActivity.start(this, REQUEST_SCAN_CODE);
    }

    public void showFilterDialog(int hintId) {
        // The filter framework shows its dialog through this host, using getPresenter and
        // getHostFragmentManager.
        FiltersActions.showFilters(this, hintId);
    }

    /**
     * PROGRESS, WITHOUT_DATA, MESSAGE and MESSAGE_DIALOG carry string resource ids, SHOW_DATA the
     * document list, OPEN_DOCUMENT the document and FILTER_NAME the filter's name.
     */
    private void handleState(KeyValuePair<ViewState, Object> state) {
        // States without a case here are ignored.
        switch (state.getKey()) {
            case PROGRESS:
                dialog.showMessage((int) state.getValue());
                break;
            case LOADING:
                // LOADING switches to the empty view and leaves the loading dialog as it is.
                showEmpty();
                break;
            case SHOW_DATA:
                dialog.dismiss();
                // The value is cast unchecked to a document list and appended to the adapter.
                addItems((List<Document>) state.getValue());
                showContent();
                break;
            case WITHOUT_DATA:
                dialog.dismiss();
                // The message id is shown in the empty view's text.
                showError((int) state.getValue());
                break;
            case MESSAGE:
                dialog.dismiss();
                // The snackbar is anchored to the content layout and shows a string resource.
                SnackbarHelper.showSnackbar(binding.contentLayout, (int) state.getValue()).show();
                break;
            case MESSAGE_DIALOG:
                dialog.dismiss();
                DialogFactory.showDialog(DialogFactory.createMessageDialogWithResources(this,
                        R.string.text_documents, (int) state.getValue()));
                break;
            case OPEN_DOCUMENT:
                dialog.dismiss();
                // Opening a document leaves this screen on the back stack.
                OpenDocumentActivity.startWithDocument(this, (Document) state.getValue());
                break;
            case FILTER_NAME:
                // The filter name becomes the toolbar subtitle and the dialog is not touched.
                toolbar.setSubtitle((String) state.getValue());
                break;
        }
    }

    @Override
    public FilterEditPresenter getPresenter() {
        // The filter framework drives the view model's navigator as its presenter.
        return viewModel.getNavigator();
    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * Keeps the base class's filter count behaviour out of this screen.
     */
    @Override
    public void showCount(int count) {
        // The document list shows no filter count.
    }

    @Override
    public void onFilterSelected(Filter filter) {
        // Choosing a filter opens it for editing, while an update toggles it on or off.
        FiltersActions.editFilter(this, filter);
    }

    @Override
    public void onFilterUpdated(Filter filter) {
        FiltersActions.toggleFilter(this, filter);
    }
}
