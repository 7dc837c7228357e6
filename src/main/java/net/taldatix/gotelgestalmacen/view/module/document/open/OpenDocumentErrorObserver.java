/*
 * Observes the order fetch that the view model starts in serve mode. Each emitted Document is
 * stored on the view model, and completion lets emitIfValid choose between opening it and creating
 * a new one. Any error becomes a NOT_FOUND state whose payload is a string resource shown in the
 * activity's error dialog.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;

final class OpenDocumentErrorObserver extends LoggingObserver<Document> {
    final OpenDocumentViewModel viewModel;

    OpenDocumentErrorObserver (OpenDocumentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError (Throwable e) {
        // A ResourceException supplies its own code as the message id. Any other error first goes
        // to the parent handler and is then reported with the generic document error message.
        if (e instanceof ResourceException) {
            viewModel.state.setValue(new KeyValuePair<>(OpenDocumentState.NOT_FOUND, ((ResourceException) e).getCode()));
        }
        else {
            super.onError(e);
            viewModel.state.setValue(new KeyValuePair<>(OpenDocumentState.NOT_FOUND, R.string.message_error_document));
        }
    }

    @Override
    public void onComplete () {
        viewModel.emitIfValid();
    }

    @Override
    public void onNext (Document data) {
        viewModel.document = data;
    }
}
