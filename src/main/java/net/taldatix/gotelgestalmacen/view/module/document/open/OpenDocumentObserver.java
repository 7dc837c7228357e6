/*
 * Observes the resume query started by fetchServeDocument: each emitted Document is stored on the
 * view model, and completion lets emitIfValid post OPEN_DOCUMENT or NEW_DOCUMENT. Errors fall
 * through to the parent's onError.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import app.paging.LoggingObserver;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;

final class OpenDocumentObserver extends LoggingObserver<Document> {
    final OpenDocumentViewModel viewModel;

    OpenDocumentObserver (OpenDocumentViewModel viewModel) {
        this.viewModel = viewModel;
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
