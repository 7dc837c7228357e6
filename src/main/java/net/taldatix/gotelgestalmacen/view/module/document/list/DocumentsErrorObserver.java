package net.taldatix.gotelgestalmacen.view.module.document.list;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Result of cancelling a document's preparation. A failure is shown in a dialog; success reloads
 * the list so the document shows its new state.
 */
final class DocumentsErrorObserver extends LoggingObserver<Document> {

    final DocumentListViewModel viewModel;

    DocumentsErrorObserver(DocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        // Known failures carry their message as a string resource; a preparation status is one of
        // them.
        if (e instanceof ResourceException) {
            viewModel.state.setValue(new KeyValuePair<>(ViewState.MESSAGE_DIALOG, ((ResourceException) e).getCode()));
        } else {
            super.onError(e);
            viewModel.state.setValue(new KeyValuePair<>(ViewState.MESSAGE_DIALOG,
                    R.string.message_error_cancel_preparation_document_unknown));
        }
    }

    @Override
    public void onComplete() {
        viewModel.hideLoading();
    }
}
