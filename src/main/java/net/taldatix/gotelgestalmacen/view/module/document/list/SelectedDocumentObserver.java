package net.taldatix.gotelgestalmacen.view.module.document.list;

import app.paging.LoggingObserver;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;

/**
 * Keeps the document found for a scanned code. Completion opens it, or reports it as not found.
 */
final class SelectedDocumentObserver extends LoggingObserver<Document> {

    final DocumentListViewModel viewModel;

    SelectedDocumentObserver(DocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Document document) {
        viewModel.selectedDocument = document;
    }

    @Override
    public void onComplete() {
        viewModel.openDocumentState();
    }
}
