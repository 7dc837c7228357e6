/*
 * Stores each Long emitted by the lookup that initFromArguments subscribes it to in the view
 * model's documentId, then on completion asks the view model to emit a state from that value.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import app.paging.LoggingObserver;

final class DocumentIdObserver extends LoggingObserver<Long> {
    final OpenDocumentViewModel viewModel;

    DocumentIdObserver (OpenDocumentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete () {
        viewModel.emitByDocumentId();
    }

    @Override
    public void onNext (Long total) {
        viewModel.documentId = total;
    }
}
