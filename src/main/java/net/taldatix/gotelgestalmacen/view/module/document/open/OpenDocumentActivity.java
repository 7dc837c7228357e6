/*
 * Decides where to send the user when a document is started from a Task: it observes
 * OpenDocumentViewModel's state and maps each key to a loading message, a choice dialog, an error
 * dialog or navigation. The view model is fed the launch extras in initAfterCreate and answers
 * through getState. Every navigation path dismisses the loading dialog, starts
 * ServeDocumentActivity or CreateDocumentActivity (or DocumentsActivity from the list button), and
 * finishes this activity, so it never stays on the back stack once a decision is made.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import task.filter.Task;
import app.model.base.KeyValuePair;
import app.ui.base.BaseActivity;
import app.ui.helpers.DialogFactory;
import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.RootLayoutBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.view.module.document.detail.create.CreateDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.detail.serve.ServeDocumentActivity;
import net.taldatix.gotelgestalmacen.view.module.document.list.DocumentsActivity;

/**
 * Inicia un documento.
 * A partir de unos datos busca los documentos abiertos para mostrar el diálogo si se debe abrir uno existente o crear uno nuevo.
 * Despues navega a la pantalla adecuada segun el tipo de documento.
 */
public final class OpenDocumentActivity extends BaseActivity<OpenDocumentViewModel, RootLayoutBinding> {
    protected LoadingDialog progressDialog;

    //region UI Logic

    private void dispatchState (KeyValuePair<OpenDocumentState,Object> data) {
        // Each key fixes the payload type set by the view model: PROGRESS and NOT_FOUND carry a
        // string resource id, ONE_DOCUMENT the task name, MULTI_DOCUMENT the long count,
        // OPEN_DOCUMENT the Document to resume.
        switch (data.getKey()) {
            case PROGRESS:
                showProgress((Integer) data.getValue());
                break;

            case NEW_DOCUMENT:
                relaunchWithData(viewModel.getDocumentData());
                break;

            case ONE_DOCUMENT:
                showOneDocumentDialog((String)data.getValue());
                break;

            case MULTI_DOCUMENT:
                // The payload is the view model's long documentId boxed as a Long, so it unboxes
                // here; for example 3 becomes the size shown in the message.
                showMultiDocumentDialog((long)data.getValue());
                break;

            case OPEN_DOCUMENT:
                openExistingDocument((Document) data.getValue());
                break;

            case NOT_FOUND:
                showSalesOrderError((Integer) data.getValue());
        }
    }

    //endregion

    private static Class resolveActivityClass (boolean serveMode) {
        // Serve documents go to the serve screen; everything else goes to the create screen.
        return serveMode ? ServeDocumentActivity.class : CreateDocumentActivity.class;
    }

    public static void startWithDocumentData(Activity activity, Task data) {
        // Wraps the task in a Document only to read isServe2 and pick the target screen; the task
        // itself travels under the "data" extra.
        Intent intent = new Intent(activity, resolveActivityClass(new Document(data).isServe2()));
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    public static void startWithDocument(Activity activity, Document document) {
        Intent intent = new Intent(activity, resolveActivityClass(document.isServe2()));
        // Only the document title is passed, under the "document" extra, not the Document object.
        intent.putExtra("document", document.getTitle());
        activity.startActivity(intent);
    }

    //region Methods

    private void relaunchWithData (Task data) {
        // Dismissing first keeps the loading dialog from staying attached to an activity that is
        // about to finish.
        progressDialog.dismiss();
        startWithDocumentData(this, data);
        finish();
    }

    private void openExistingDocument (Document doc) {
        progressDialog.dismiss();
        startWithDocument(this, doc);
        finish();
    }

    /**
     * Offers a choice when the lookup found more than one open document: start another one with
     * the same task, or browse the open ones in the list screen.
     */
    private void showMultiDocumentDialog (long size) {
        DialogInterface.OnClickListener newDocument = (dialog, which) -> relaunchWithData(viewModel.getDocumentData());
        DialogInterface.OnClickListener documentList = (dialog, which) -> {
            DocumentsActivity.start(OpenDocumentActivity.this, viewModel.getDocumentData());
            finish();
        };
        // The dialog title is the task name and the message embeds size.
        DialogFactory.showDialog(DialogFactory.createTwoButtonDialog(this, viewModel.getDocumentData().getName(), getString(R.string.message_multi_document_opened, size), R.string.btn_new, newDocument, R.string.btn_list, documentList));
    }

    private void showOneDocumentDialog (String name) {
        DialogInterface.OnClickListener newDocument = (dialog, which) -> relaunchWithData(viewModel.getDocumentData());
        // Resuming does not navigate directly: fetchServeDocument later posts OPEN_DOCUMENT or
        // NEW_DOCUMENT, which dispatchState handles.
        DialogInterface.OnClickListener resumeDocument = (dialog, which) -> viewModel.fetchServeDocument();
        DialogFactory.showDialog(DialogFactory.createTwoButtonDialog(this, name, getString(R.string.message_one_document_opened), R.string.btn_new, newDocument, R.string.btn_resume, resumeDocument));
    }

    //endregion

    //region BaseActivity

    @Override
    protected void onAfterCreate() {
        // Every state change, including the progress messages, reaches the UI only through this
        // observer.
        viewModel.getState().observe(this, this::dispatchState);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        // The loading dialog must exist before initFromArguments, because that call may post a
        // PROGRESS state right away.
        progressDialog = new LoadingDialog(this);
        // The extras must contain the Task under "data"; the view model reads it and starts the
        // matching query.
        viewModel.initFromArguments(getIntent().getExtras());
    }

    @Override
    protected OpenDocumentViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(OpenDocumentViewModel.class);
    }

    //endregion

    protected void showSalesOrderError (@StringRes int messageRes) {
        // Shown for a NOT_FOUND state; the activity finishes only when the user confirms the
        // dialog.
        progressDialog.dismiss();
        DialogInterface.OnClickListener confirm = (dialog, which) -> finish();
        DialogFactory.showDialog(DialogFactory.createMessageDialogWithAction(this, getString(R.string.text_serve_sales_order_one), getString(messageRes), confirm));
    }

    protected void showProgress (@StringRes int message) {
        // Reuses the same loading dialog, so consecutive PROGRESS states just replace its message.
        progressDialog.showMessage(message);
    }

    @Override
    protected int getLayoutId () {
        return R.layout.activity_open_document;
    }

}
