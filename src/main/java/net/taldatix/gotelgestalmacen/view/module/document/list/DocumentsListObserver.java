package net.taldatix.gotelgestalmacen.view.module.document.list;

import app.paging.LoggingObserver;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;

import java.util.List;

/**
 * Stores each emitted document page on the view model. Completion then sends either the data
 * state or the empty state.
 */
final class DocumentsListObserver extends LoggingObserver<List<Document>> {

    final DocumentListViewModel viewModel;

    DocumentsListObserver(DocumentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(List<Document> documents) {
        viewModel.documents = documents;
    }

    @Override
    public void onComplete() {
        viewModel.showState();
    }
}
