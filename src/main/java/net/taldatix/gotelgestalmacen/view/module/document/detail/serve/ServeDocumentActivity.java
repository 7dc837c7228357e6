/*
 * Displays a document's lines for serving and turns the view model's events into screen changes.
 * onAfterCreate observes the view model's state LiveData, and handleEvent passes each ServeEvent
 * and its payload to a show, open or dialog method. User actions such as the filter buttons, sort
 * menu items, line clicks, the incomplete or pending dialog and the picker selection call into the
 * view model, which answers by posting new events. The options menu can exist before or after the
 * document loads, so it is refreshed through a MENU event or after showDocument, and refreshMenu
 * returns early while no menu exists.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.serve;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;

import app.warehouse.model.Warehouse;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.menu2.MenuHelper;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.MessageUtil;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;

import java.util.List;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.ServeDocumentBinding;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.ui.document.list.DocumentLineAdapter;
import net.taldatix.gotelgestalmacen.document.base.BaseDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

/**
 * Permite la gestión de linea(s) de un documento.
 */
public final class ServeDocumentActivity extends BaseDocumentActivity<ServeDocumentViewModel, ServeDocumentBinding> implements SelectionListener {
    /**
     * Called for START_PREPARATION with the document the preparation returned; the loading dialog
     * is closed before that document and a toast are shown.
     */
    private void showPreparationStarted(Document deleteDocument) {
        loadingDialog.dismiss();
        showDocument(deleteDocument);
        MessageUtil.showToast(this, R.string.message_preparation_document);
    }

    /**
     * Each case casts the value to the type the view model pairs with that event (an int resource
     * or code, a line, a list, a document or a string); any other type would throw
     * ClassCastException. FILTER_STATUS carries the ServeFilter ordinal, so the binding gets 0, 1
     * or 2.
     */
    private void handleEvent(KeyValuePair<ServeEvent, Object> state) {
        switch (state.getKey()) {
            case PROGRESS:
                showProgress((int) state.getValue());
                break;
            case SAVED:
                showSavedAndClose();
                break;
            case SAVED_AND_SENT:
                showSentAndClose();
                break;
            case NOT_FOUND:
                showMessage(getString(R.string.message_error_article_not_found, state.getValue()));
                break;
            case NOT_FOUND_IN_DOCUMENT:
                showMessage(getString(R.string.message_error_article_not_found_in_document, state.getValue()));
                break;
            case LINE:
                openLine((DocumentLine) state.getValue());
                break;
            case LINES:
                showLines((List<DocumentLine>) state.getValue());
                break;
            case SCANNER:
                openScanner();
                break;
            case NOT_LINES:
                showEmptyLines();
                break;
            case DOCUMENT:
                showDocument((Document) state.getValue());
                break;
            case EXIT:
                closeScreen();
                break;
            case INVALID_DOCUMENT:
                confirmDeleteDocument();
                break;
            case ERROR_SENDING:
                showSendError();
                break;
            case START_PREPARATION:
                showPreparationStarted((Document) state.getValue());
                // The lines come from the event's document, which the preparation observer has
                // already made the view model's current document.
                showLines(((Document) state.getValue()).getLines());
                break;
            case CANNOT_START_PREPARATION:
                showPreparationFailedDialog((int) state.getValue());
                break;
            case INVALID_PREPARATION:
                showInvalidPreparationDialog((int) state.getValue());
                break;
            case FILTER_STATUS:
                binding.setDocumentId((int) state.getValue());
                break;
            case SERVE_IN_ORDER:
                showServeInOrderDialog((String) state.getValue());
                break;
            case ERROR:
                showMessage(getString((int) state.getValue()));
                break;
            case MENU:
                refreshMenu();
                break;
        }
    }

    /**
     * Search is visible while the document is preparing or already sent. When sorting is allowed,
     * the sub-item whose id matches the current sort order gets a descending or ascending arrow
     * according to isReverse, and every other sub-item loses its icon; otherwise the whole sort
     * menu is hidden.
     */
    private void refreshMenu() {
        if (getMenu() == null) {
            return;
        }

        getMenu().findItem(R.id.menu_search).setVisible(viewModel.canSendLines());

        final MenuItem sortOrderMenu = getMenu().findItem(R.id.menu_sort);
        if (viewModel.canSortLines()) {
            for (int i = 0; i < sortOrderMenu.getSubMenu().size(); i++) {
                final MenuItem item = sortOrderMenu.getSubMenu().getItem(i);
                if (item.getItemId() == viewModel.getSortOrder().getIdRes()) {
                    item.setIcon(viewModel.getSortOrder().isReverse() ? R.drawable.ic_arrow_des_primary : R.drawable.ic_arrow_asc_primary);
                } else {
                    item.setIcon(null);
                }
            }
            sortOrderMenu.setVisible(true);
        } else {
            sortOrderMenu.setVisible(false);
        }
    }

    private void showPreparationFailedDialog(int state) {
        loadingDialog.dismiss();

        // The dialog's button finishes the activity, so a preparation that could not start ends
        // the serving screen.
        Dialog dialog = DialogFactory.createMessageDialogWithListener(this, R.string.btn_start_preparation, state, (dialogInterface, i) -> finish());
        DialogFactory.showDialog(dialog);
    }

    private void showInvalidPreparationDialog(int state) {
        loadingDialog.dismiss();

        // Unlike the failed-start dialog, this one leaves the screen open after it is dismissed.
        DialogFactory.createMessageDialogWithResources(this, R.string.btn_start_preparation, state).show();
    }

    /**
     * The argument is the description of the line the user must serve next, and it is formatted
     * into the message.
     */
    private void showServeInOrderDialog(final String line) {
        loadingDialog.dismiss();

        DialogFactory.createMessageDialog(this, getString(R.string.text_serve_in_order), getString(R.string.message_serve_in_order, line)).show();
    }

    /**
     * The view model re-sorts and stores the order; the menu is refreshed at once so the arrow
     * icon follows the new order.
     */
    private void applySortOrder(final DocumentLine.SortOrder sortOrder) {
        viewModel.changeSortOrder(sortOrder);
        refreshMenu();
    }

    /**
     * Confirming starts preparation in the view model, which answers with PROGRESS and later with
     * START_PREPARATION or an error event.
     */
    public void confirmStartPreparation() {
        DialogFactory.createTwoButtonDialogWithResources(this, R.string.btn_start_preparation, R.string.message_ask_start_preparation_order,
                R.string.btn_start_preparation, (dialogInterface, i) -> viewModel.startPreparation(),
                R.string.btn_cancel, null).show();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
    }

    @Override
    protected void bindDocument(Document document) {
        binding.setDocumentState(document);
    }

    @Override
    protected void showSubtitle(String subtitle) {
        binding.setDocumentTitle(subtitle);
    }

    @Override
    protected ExpansionLayout getExpansionLayout() {
        return binding.expansionLayout;
    }

    @Override
    protected ImageView getTopIcon() {
        return binding.expandIcon;
    }

    @Override
    protected ImageView getBottomIcon() {
        return binding.collapseIcon;
    }

    @Override
    protected TextView getHeaderText() {
        return binding.titleView;
    }

    /**
     * SERVED and ALL both use the served-lines text; only PENDING has its own text.
     */
    @Override
    protected int getEmptyMessageRes() {
        return viewModel.getFilter() == ServeFilter.PENDING ? R.string.text_wihtout_pending_lines :
                R.string.text_wihtout_served_lines;
    }

    /**
     * The scanner is opened with request code 5 for the next pending line; nothing opens when the
     * view model finds none, for example when the document is fully served.
     */
    @Override
    public void openScanner() {
        DocumentLine pendingLine = viewModel.nextPendingLine();

        if (pendingLine == null) {
            return;
        }

        DocumentScannerActivity.startForLine(this, 5, pendingLine);
    }

    /**
     * The menu is refreshed after every document display because search and sort visibility depend
     * on the document's state.
     */
    @Override
    protected void showDocument(Document deleteDocument) {
        super.showDocument(deleteDocument);
        refreshMenu();
    }

    /**
     * Observing with this activity as owner ties event delivery to its lifecycle.
     */
    @Override
    protected void onAfterCreate() {
        viewModel.getState().observe(this, this::handleEvent);
    }

    /**
     * The header starts expanded when the user has the incomplete or pending permission, and
     * documentId gets the filter ordinal, the same value that FILTER_STATUS later sends.
     */
    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        binding.setIsExpanded(viewModel.hasIncompletePermission());
        binding.setDocumentId(viewModel.getFilter().ordinal());
        binding.setIsEditable(viewModel.canShowReference());
    }

    /**
     * The adapter's listener is the document origin cast to Warehouse; the completion control is
     * visible only when the view model reports the document fully served.
     */
    @Override
    protected void showLines(List<DocumentLine> lines) {
        super.showLines(lines);
        ((DocumentLineAdapter) adapter).setListener((Warehouse) viewModel.getDocumentOrigin());
        binding.setIsVisible(viewModel.canCompleteDocument());
    }

    /**
     * Keeps the completion control in step even when the current filter leaves no lines to show.
     */
    @Override
    protected void showEmptyLines() {
        super.showEmptyLines();
        binding.setIsVisible(viewModel.canCompleteDocument());
    }

    public void showAllLines() {
        viewModel.showAll();
    }

    /**
     * While preparation can still be started (an open serve-order document that is not preparing),
     * any line tap asks to start preparation instead of opening the line. Otherwise a tap on the
     * not-served button asks to reset the line through resetLine, and every other tap goes to the
     * base handling.
     */
    @Override
    public void onItemClick(View view, int position) {
        DocumentLine line = viewModel.getLine(position);
        if (line == null) {
            return;
        }

        if (viewModel.canSelectLines()) {
            confirmStartPreparation();
        } else {
            if (view.getId() == R.id.btn_no_served) {
                DialogInterface.OnClickListener noServedLineListener = (dialogInterface, i) -> viewModel.resetLine(line);
                DialogFactory.createTwoButtonDialog(this, line.getDescription(),
                        getString(R.string.message_no_served_line_description),
                        R.string.btn_pending, noServedLineListener,
                        R.string.btn_cancel, null).show();
            } else {
                super.onItemClick(view, position);
            }
        }
    }

    @Override
    protected ServeDocumentViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ServeDocumentViewModel.class);
    }

    /**
     * The permission checks pick the dialog. With both permissions it has incomplete, cancel and
     * pending buttons, with only the incomplete permission it has incomplete and cancel, and in
     * any other case it has pending and cancel. Incomplete opens a picker over the reason
     * provider, whose choice comes back through onSelected; pending calls finishDocument, which
     * posts an error event when no line is served.
     */
    public void showIncompleteDialog() {
        DialogInterface.OnClickListener onIncompleteClick =
                (dialog, which) -> SelectableListFragment.launchSimple(getSupportFragmentManager(),
                        R.string.btn_incomplete, viewModel.getStockRepository());
        DialogInterface.OnClickListener onPendingClick = (dialog, which) -> viewModel.finishDocument();

        Dialog dialog;
        if (MenuHelper.matchesRange(R.string.perm_serve_document_incomplete, R.string.perm_serve_document_pending)) {
            dialog = DialogFactory.createThreeButtonDialogWithResources(this, R.string.text_incomplete_pending,
                    R.string.message_ask_incomplete_pending_document,
                    R.string.btn_incomplete, onIncompleteClick,
                    R.string.btn_cancel, null,
                    R.string.btn_pending, onPendingClick);
        } else if (MenuHelper.matchesId(R.string.perm_serve_document_incomplete)) {
            dialog = DialogFactory.createTwoButtonDialogWithResources(this, R.string.btn_incomplete,
                    R.string.message_ask_incomplete_document,
                    R.string.btn_incomplete, onIncompleteClick,
                    R.string.btn_cancel, null);
        } else {
            dialog = DialogFactory.createTwoButtonDialogWithResources(this, R.string.btn_pending,
                    R.string.message_ask_pending_document,
                    R.string.btn_pending, onPendingClick,
                    R.string.btn_cancel, null);
        }

        dialog.show();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerFrame.recyclerView;
    }

    /**
     * Asks the view model for a MENU event so the new menu picks up search and sort visibility;
     * the view model posts nothing until a document is loaded.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        viewModel.requestMenuRefresh();
        return result;
    }

    /**
     * Each sort item maps to one SortOrder, and the view model derives the new order from it with
     * SortOrder.update; unmatched items go to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_sort_default) {
            applySortOrder(DocumentLine.SortOrder.DEFAULT);
            return true;
        } else if (item.getItemId() == R.id.menu_sort_description) {
            applySortOrder(DocumentLine.SortOrder.DESCRIPTION);
            return true;
        } else if (item.getItemId() == R.id.menu_sort_article_code) {
            applySortOrder(DocumentLine.SortOrder.ARTICLE_CODE);
            return true;
        } else if (item.getItemId() == R.id.menu_sort_location) {
            applySortOrder(DocumentLine.SortOrder.LOCATION);
            return true;
        } else if (item.getItemId() == R.id.menu_sort_family) {
            applySortOrder(DocumentLine.SortOrder.FAMILY);
            return true;
        } else if (item.getItemId() == R.id.menu_sort_weight) {
            applySortOrder(DocumentLine.SortOrder.WEIGHT);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected TextView getEmptyTextView() {
        return binding.recyclerFrame.emptyText;
    }

    /**
     * Receives the reason picked in the incomplete dialog's list; the view model also accepts an
     * Article through the same call.
     */
    @Override
    public void onSelected(Item item) {
        viewModel.onEvent(item);
    }

    /**
     * The filter buttons only change the view model's filter; choosing the current filter again
     * changes nothing there.
     */
    public void showPendingLines() {
        viewModel.showPending();
    }

    public void showServedLines() {
        viewModel.showServed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve_document;
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_serve_document;
    }

    @Override
    protected boolean isExpandable() {
        return true;
    }

    @Override
    protected int getEmptyIconRes() {
        return R.drawable.ic_package_empty_gray_big;
    }
}
