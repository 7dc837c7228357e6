/*
 * Scans a barcode, checks through the view model whether it matches an article, and returns the
 * barcode to the caller with RESULT_OK when it does. Accepted scans go through onCodeRead to
 * searchArticle. The view model posts PROGRESS, then FOUND, NOT_FOUND or NOT_FOUND_ADD_PACK, and
 * dispatchState maps each to a UI action. When pack creation is permitted, an unknown code can be
 * tied to an article chosen from a picker: the selection posts ADD_PACK, PackActivity opens with
 * request code 6, and its OK result marks the code found so the barcode is returned.
 */
package net.taldatix.gotelgestalmacen.view.module.document.scanner;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import domain.plan.Plan;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.ui.selectable.SelectableLauncher;
import app.ui.selectable.SelectionListener;
import app.ui.scanner.ScannerActivity;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.SnackbarHelper;
import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.DocumentScannerBinding;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;

public class DocumentScannerActivity extends ScannerActivity<DocumentScannerViewModel, DocumentScannerBinding> implements SelectionListener {
    //region Attributes
    private LoadingDialog progressDialog;
    //endregion

    //region UI Logic

    private void dispatchState (KeyValuePair<DocumentScannerState,Object> data) {
        // Payload types follow the key: a string resource id for PROGRESS, the BarcodeData for
        // FOUND, the code string for the two not-found keys, and a Plan for ADD_PACK.
        switch (data.getKey()) {
            case PROGRESS:
                progressDialog.showMessage((Integer) data.getValue());
                break;

            case FOUND:
                returnBarcodeResult((BarcodeData) data.getValue());
                break;

            case NOT_FOUND:
                onArticleNotFound((String)data.getValue());
                break;

            case NOT_FOUND_ADD_PACK:
                askToAddPack((String)data.getValue());
                break;

            case ADD_PACK:
                openAddPack((Plan) data.getValue());
        }
    }

    /**
     * Synchronized on the activity, so the onNextScan and searchArticle calls of two reads cannot
     * interleave.
     */
    private synchronized void onCodeRead (String code) {
        onNextScan();
        viewModel.searchArticle(code);
    }

    //endregion

    //region Helper Methods

    public static void start (Activity activity, int request) {
        Intent launch = new Intent(activity, DocumentScannerActivity.class);
        activity.startActivityForResult(launch, request);
    }

    /**
     * The line travels under the "line" extra, and initAfterCreate binds it to the layout.
     */
    public static void startForLine (Activity activity, int request, DocumentLine line) {
        Intent launch = new Intent(activity, DocumentScannerActivity.class);
        launch.putExtra("line", line);
        activity.startActivityForResult(launch, request);
    }

    //endregion

    //region Methods

    private void returnBarcodeResult (BarcodeData data) {
        progressDialog.dismiss();
        Intent extra = new Intent();
        // The caller receives the scanned BarcodeData under "barcode" and then this screen closes.
        extra.putExtra("barcode", data);
        setResult(RESULT_OK, extra);
        finish();
    }

    private void openAddPack (Plan data) {
        // Request code 6 is the one onActivityResult checks for; the pack argument is the article
        // the user picked in onSelected.
        PackActivity.startCreate(this, 6, data, viewModel.getPack());
    }

    private void showErrorMessage(String message) {
        progressDialog.dismiss();
        SnackbarHelper.showErrorSnackbar(binding.cameraLayout, message).show();
    }

    private void onArticleNotFound (String code) {
        // The scan is rejected before the snackbar shows the unmatched code.
        onScanRejected();
        showErrorMessage(getString(R.string.message_error_article_not_found, code));
    }

    private void askToAddPack (String code) {
        progressDialog.dismiss();
        // Yes opens the article picker on the catalogue configured by buildArticleQuery, and the
        // choice comes back through onSelected. No has no listener, so the dialog simply closes.
        DialogInterface.OnClickListener confirm = (dialog, which) -> SelectableLauncher.showArticles(getSupportFragmentManager(), viewModel.buildArticleQuery());
        DialogFactory.createTwoButtonDialog(this, getString(R.string.text_alert), getString(R.string.message_article_not_found_add_pack, code), R.string.btn_yes, confirm, R.string.btn_no, null).show();
    }

    //endregion

    //region ScannerActivity

    @Override
    protected void onAfterCreate() {
        viewModel.getState().observe(this, this::dispatchState);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        binding.setActivity(this);
        // The extra is absent when launched through start, so the bound line is null in that case.
        binding.setLine((DocumentLine) getIntent().getSerializableExtra("line"));
        progressDialog = new LoadingDialog(this);
    }

    @Override
    protected BarcodeFilter createScanSource () {
        // The scanner draws its barcodes from the filter injected into the view model.
        return viewModel.getScannerRepository();
    }

    @Override
    public void onActivityResult (int request, int result, Intent intent) {
        if (intent != null && result == RESULT_OK) {
            // Only an OK result with data from the pack screen is handled here; it makes the view
            // model report the code as found. All other results go to the parent.
            if (request == 6) {
                viewModel.confirmPackCreation();
                return;
            }
        }
        super.onActivityResult(request, result, intent);
    }

    @Override
    public void onScanResult (BarcodeData data) {
        // Scans that arrive while isBusy reports true are dropped before the parent can handle
        // them.
        if (isBusy()) return;
        super.onScanResult(data);
    }

    //endregion

    //region SelectionListener

    @Override
    public void onSelected(Item data) {
        // The picked item becomes the pack for the current barcode, and the view model answers
        // with ADD_PACK.
        viewModel.onPackSelected(data);
    }

    //endregion

    @Override
    protected void onScanAccepted(BarcodeData data) {
        // Drops scans while a check is in progress; searchArticle repeats the same guard.
        if (viewModel.getState().getValue() != null && viewModel.getState().getValue().getKey() == DocumentScannerState.PROGRESS) return;
        onCodeRead(data.getRawData());
    }

    //region Public methods

    public void handleBackOrScan() {
        // If the current scan has data that isInvalid flags, its raw text is still checked against
        // articles; otherwise the action behaves as back.
        if (currentScan.hasData() && currentScan.isInvalid()) {
            viewModel.searchArticle(currentScan.getRawData());
        }
        else onBackPressed();
    }

    @Override
    protected DocumentScannerViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DocumentScannerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_scanner;
    }

    //endregion
}
