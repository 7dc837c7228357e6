/*
 * Turns the article count query into the scanner view model's found flag. A count above zero marks
 * the code as found, and an error marks it as not found. Completion or error then emits the search
 * result.
 */
package net.taldatix.gotelgestalmacen.view.module.document.scanner;

import app.paging.LoggingObserver;

final class ArticleCountObserver extends LoggingObserver<Long> {

    final DocumentScannerViewModel viewModel;

    ArticleCountObserver(DocumentScannerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {
        viewModel.emitSearchResult();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.found = false;
        viewModel.emitSearchResult();
    }

    @Override
    public void onNext (Long count) {
        viewModel.found = count > 0;
    }
}
