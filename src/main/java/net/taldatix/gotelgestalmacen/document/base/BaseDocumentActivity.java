/*
 * Runs the screen for one document. It asks its DocumentViewModel to load the document named in
 * the launch extras, builds the line adapter the first time a document or its lines are shown, and
 * passes taps, dialog input, menu actions and activity results back to the view model. Results
 * from the scanner (request code 5) and the line editor (request code 2) hand scanned barcodes and
 * edited lines to the view model. The returnFromScanner flag decides whether the scanner opens
 * again after a line screen closes. Subclasses supply a collapsible header panel through abstract
 * getters, and that panel folds away when a line is opened or the list is dragged.
 */
package net.taldatix.gotelgestalmacen.document.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;

import app.barcode.BarcodeData;
import app.warehouse.model.Warehouse;
import app.menu2.MenuHelper;
import app.util.NumberUtils;
import app.ui.helpers.FragmentNavigator;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.MessageUtil;
import app.ui.helpers.SnackbarHelper;
import app.ui.helpers.ViewAnimations;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.base.BaseListActivity;
import f.b.a.u.a.dialog.AppRestarter;
import f.b.a.u.a.dialog.TextDialog;
import f.b.a.u.a.dialog.ValidatedDialog;
import app.ui.selectable.SelectableLauncher;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.base.widgets.materialedittext.validation.MaxLengthValidator;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.ui.document.list.DocumentLineAdapter;
import net.taldatix.gotelgestalmacen.view.module.document.detail.line.DocumentLineActivity;
import net.taldatix.gotelgestalmacen.view.module.document.scanner.DocumentScannerActivity;

public abstract class BaseDocumentActivity<V extends DocumentViewModel, B extends ViewDataBinding>
        extends BaseListActivity<V, B, DocumentLine> implements OnItemClickListener, ValidatedDialog.Callback {

    /**
     * Starts false while the placeholder adapter from initAdapter is in place, and becomes true
     * once showDocument has built the configured DocumentLineAdapter.
     */
    protected AtomicBoolean adapterInitialized = new AtomicBoolean(false);
    /**
     * Holds the string resource id of the field that the open TextDialog edits, so onSubmit can
     * route the entered text to the matching view model update.
     */
    private int editingField;
    protected LoadingDialog loadingDialog;
    /**
     * Set when a barcode comes back from the scanner. resumeScanning reads it to reopen the
     * scanner after the line screen that the scan led to has closed. Opening a line from the list
     * or starting a search clears it.
     */
    protected boolean returnFromScanner;
    /**
     * Kept so that onDestroy can detach the listener that setupRecyclerView added.
     */
    private RecyclerView.OnScrollListener scrollListener2;

    public void showCloseConfirmation() {
        // Confirming closes and sends the document through the view model; the cancel button has
        // no listener and only dismisses the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.closeAndSend();
        DialogFactory.createTwoButtonDialogWithResources(this, R.string.btn_close, R.string.message_ask_close_document
                , R.string.btn_close, listener
                , R.string.btn_cancel, null).show();
    }

    /**
     * The adapter must be a SwipeAdapter, or this cast throws ClassCastException.
     */
    protected void refreshLines() {
        ((SwipeAdapter) adapter).closeAllItems();
    }

    protected void collapseDetails() {
        // Does nothing when the subclass has no panel or reports it as not expandable; the header
        // text and both icons change only when the panel was actually expanded.
        if (getExpansionLayout() != null && isExpandable()) {
            if (getExpansionLayout().isExpanded()) {
                getExpansionLayout().collapse(true);
                getHeaderText().setText(R.string.text_header_show_more);
                ViewAnimations.rotate(getTopIcon(), -180L);
                ViewAnimations.rotate(getBottomIcon(), 180L);
            }
        }
    }

    public void showDeliveryDialog() {
        // editingField is set before the dialog opens so that onSubmit treats the result as
        // delivery. The delivery text is kept as the document's customer name, limited to 50
        // characters.
        editingField = R.string.text_delivery;
        TextDialog.show(this, R.string.text_delivery, viewModel.getDocument().getCustomerName()
                , new MaxLengthValidator(getString(R.string.message_error_invalid_too_long), 50));
    }

    public void showReferenceDialog() {
        // The reference is kept as the document's comments, limited to 20 characters.
        editingField = R.string.text_reference;
        TextDialog.show(this, R.string.text_reference, viewModel.getDocument().getComments()
                , new MaxLengthValidator(getString(R.string.message_error_invalid_too_long), 20));
    }

    protected void closeScreen() {
        finish();
    }

    protected void expandDetails() {
        if (getExpansionLayout() != null) {
            if (!getExpansionLayout().isExpanded()) {
                getExpansionLayout().expand(true);
                getHeaderText().setText(R.string.text_header_show_less);
                ViewAnimations.rotate(getTopIcon(), 0L);
                ViewAnimations.rotate(getBottomIcon(), 0L);
            }
        }
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_document;
    }

    protected void resumeScanning() {
        // Reopening needs both the return-to-scanner permission and a pending returnFromScanner.
        // The flag is cleared before opening, so one scan leads to at most one reopen.
        if (!MenuHelper.matchesId(R.string.perm_return_to_scanner)) {
            return;
        }
        if (!returnFromScanner) {
            return;
        }
        returnFromScanner = false;
        openScanner();
    }

    protected void showSavedAndClose() {
        loadingDialog.dismiss();
        MessageUtil.showToast(this, R.string.message_saved_document);
        closeScreen();
    }

    protected void showSentAndClose() {
        loadingDialog.dismiss();
        MessageUtil.showToast(this, R.string.message_saved_and_sent_document);
        closeScreen();
    }

    public void openScanner() {
        // Request code 5 is the one onActivityResult treats as a scanner result.
        DocumentScannerActivity.start(this, 5);
    }

    protected void showDocument(Document document) {
        bindDocument(document);

        // getAndSet lets only the first call build the adapter from the sent flag and document
        // kind and set the title; later calls only rebind the header through bindDocument.
        if (!adapterInitialized.getAndSet(true)) {
            adapter = new DocumentLineAdapter(this,
                    viewModel.isSent(),
                    viewModel.getDocumentType()
            );
            getRecyclerView().setAdapter((RecyclerView.Adapter) adapter);

            setTitle(viewModel.getDocumentTitle());
        }
    }

    protected void showSendError() {
        loadingDialog.dismiss();
        DialogFactory.showDialog(DialogFactory.createMessageDialogWithListener(this, R.string.text_error_sending
                , R.string.message_error_sending_document, (dialog, which) -> closeScreen()));
    }

    protected void confirmDeleteDocument() {
        // Deletion runs only after the user confirms; cancel leaves the document as it is.
        loadingDialog.dismiss();
        DialogInterface.OnClickListener listener = (dialogInterface, i) -> viewModel.deleteDocument();
        DialogFactory.createTwoButtonDialogWithResources(this, R.string.text_invalid_document
                , R.string.message_ask_delete_document, R.string.btn_delete, listener
                , R.string.btn_cancel, null).show();
    }

    protected void openLine(final DocumentLine line) {
        loadingDialog.dismiss();

        // Request code 2 sends the edited line back through onActivityResult to addOrUpdateLine.
        // The header collapses so the list has room when the user returns.
        DocumentLineActivity.start(this, 2, line,
                (Warehouse) viewModel.getDocumentOrigin(),
                viewModel.getDocumentType(),
                viewModel.isSent());

        collapseDetails();
    }

    @Override
    protected void initAfterCreate() {
        // Expects the document uuid under the "document" extra and starts the load before the base
        // class setup runs.
        viewModel.loadFromArguments(getIntent().getExtras());
        super.initAfterCreate();

        // Most show methods dismiss this dialog, so none of them may run before this line.
        loadingDialog = new LoadingDialog(this);

        // The abstract initViews() below hides BaseToolbarActivity.initViews(), so the toolbar is set up here.
        super.initViews();
        initViews();
    }

    protected void showLines(List<DocumentLine> lines) {
        loadingDialog.dismiss();
        // A view model kept across a rotation sends only the lines of the document it holds.
        if (!adapterInitialized.get()) showDocument(viewModel.getDocument());

        // The adapter must exist before items are added, which is why showDocument may run just
        // above.
        addItems(lines);

        showLineCount(lines.size());
        // The subtitle shows the line count, for example "3" for three lines.
        showContent();
    }

    protected void showMessage(String message) {
        loadingDialog.dismiss();
        SnackbarHelper.showErrorSnackbar(findViewById(R.id.parent), message).show();
    }

    protected void showEmptyLines() {
        // An empty document still needs the adapter and title, so it is built here if the lines
        // were never shown.
        if (!adapterInitialized.get()) showDocument(viewModel.getDocument());
        showError(getEmptyMessageRes());

        showLineCount(0);
    }

    protected void showProgress(int message) {
        loadingDialog.showMessage(message);
    }

    public void toggleDetails() {
        if (getExpansionLayout() != null) {
            if (getExpansionLayout().isExpanded()) {
                collapseDetails();
            } else {
                expandDetails();
            }
        }
    }

    protected void showLineCount(int count) {
        showSubtitle(NumberUtils.intToString(count));
    }

    @Override
    public void onItemClick(View view, int position) {
        // getLine returns null for a position at or past the end of the list, and the click is
        // then ignored.
        DocumentLine line = viewModel.getLine(position);
        if (line == null) return;

        // The tapped view picks the action: the delete button asks for confirmation, the no-stock
        // button opens the line editor in no-stock mode, and the row itself either selects the
        // line or opens the scanner for it.
        if (view.getId() == R.id.btn_delete_line) {
            DialogInterface.OnClickListener listener = (dialog, which) -> viewModel.removeLine(line);
            DialogFactory.createTwoButtonDialog(this, line.getDescription(),
                    getString(R.string.message_delete_line_description),
                    R.string.btn_delete, listener,
                    R.string.btn_cancel, null).show();
            return;
        }
        if (view.getId() == R.id.btn_no_stock) {
            DocumentLineActivity.startWithNoStock(this, 2, line,
                    (Warehouse) viewModel.getDocumentOrigin(),
                    viewModel.getDocumentType(),
                    viewModel.isSent(), true);
            return;
        }
        if (view.getId() == R.id.front_layout) {
            // A sent document, or the line-detail permission, selects the line in place and closes
            // any swiped rows. Without either, the row opens the scanner for that line.
            if (viewModel.isSent() || MenuHelper.matchesId(R.string.perm_show_line_detail)) {
                returnFromScanner = false;
                viewModel.selectLine(line);
                refreshLines();
            } else {
                // The scan result still comes back under request code 5 and goes through
                // onBarcodeScanned.
                DocumentScannerActivity.startForLine(this, 5, line);
            }
        }
    }

    @Override
    public void onSubmit(String value) {
        // Any other field id, including 0 when no dialog was opened, is treated as delivery.
        if (editingField == R.string.text_reference) {
            viewModel.updateReference(value);
        } else {
            viewModel.updateDelivery(value);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results that carry data are handled here. Code 5 marks a pending return to the
        // scanner and passes the serialized "barcode" extra on; code 2 stores the returned "line"
        // extra and may reopen the scanner.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                returnFromScanner = true;
                BarcodeData barcode = (BarcodeData) data.getSerializableExtra("barcode");
                viewModel.onBarcodeScanned(barcode);
                return;
            } else if (requestCode == 2) {
                viewModel.addOrUpdateLine((DocumentLine) data.getSerializableExtra("line"));
                resumeScanning();
                return;
            }
        }

        // A cancelled line screen may also reopen the scanner; every other result goes to the base
        // class.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2) {
            resumeScanning();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first pops any content fragment. Without one, the view model decides between the
        // incomplete state, the lines-pending state, deleting an empty document and saving.
        if (FragmentNavigator.hasContentFragment(getSupportFragmentManager())) {
            super.onBackPressed();
        } else {
            viewModel.onCloseRequested();
        }
    }

    @Override
    protected void onDestroy() {
        if (scrollListener2 != null) {
            getRecyclerView().removeOnScrollListener(scrollListener2);
            scrollListener2 = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware scan key opens the scanner
        if (keyCode == 103 && event.getRepeatCount() == 0) {
            // The repeat count check keeps a held key from opening the scanner more than once.
            openScanner();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // Clearing the flag stops a later line result from reopening the scanner.
            returnFromScanner = false;
            // The search is limited to articles whose ids already appear in the document.
            SelectableLauncher.showSearchArticles(getSupportFragmentManager(), viewModel.buildArticleSearchById());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected abstract void initViews();

    protected abstract void bindDocument(Document document);

    protected abstract void showSubtitle(String string);

    protected abstract ExpansionLayout getExpansionLayout();

    protected abstract boolean isExpandable();

    protected abstract ImageView getTopIcon();

    protected abstract ImageView getBottomIcon();

    protected abstract TextView getHeaderText();

    protected abstract int getEmptyMessageRes();

    @Override
    protected void initAdapter() {
        // This adapter carries no document data; showDocument replaces it once the document is
        // known.
        adapter = new DocumentLineAdapter();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();

        // Starting to drag the list collapses the header panel.
        scrollListener2 = new ScrollCollapseListener(this);
        getRecyclerView().addOnScrollListener(scrollListener2);
    }

    @Override
    protected ProgressBar getProgressBar() {
        // There is no progress bar; showProgress uses loadingDialog instead.
        return null;
    }

    @Override
    public void cancel() {
        // Cancelling a ValidatedDialog restarts the app through AppRestarter.
        AppRestarter.restart(this);
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_atras;
    }

}
