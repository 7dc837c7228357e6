/*
 * Builds DocumentScannerViewModel instances for Dagger from providers of the barcode filter, the
 * article count listener and the article catalogue. get calls each provider every time it runs and
 * passes the values, in constructor order, to newInstance. The static create and newInstance let
 * callers build the factory, or a view model, directly.
 */
package net.taldatix.gotelgestalmacen.view.module.document.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.article.ArticleCatalog;
import app.article.ArticleCountListener;
import app.barcode.AcceptAllFilter;

public final class DocumentScannerViewModel_Factory implements Factory<DocumentScannerViewModel> {
    private final Provider<AcceptAllFilter> scannerRepositoryProvider;

    private final Provider<ArticleCountListener> checkArticleUseCaseProvider;

    private final Provider<ArticleCatalog> articleListUseCaseProvider;

    public DocumentScannerViewModel_Factory(Provider<AcceptAllFilter> scannerRepositoryProvider, Provider<ArticleCountListener> checkPendingDocumentUseCaseProvider, Provider<ArticleCatalog> articleListUseCaseProvider) {
        this.scannerRepositoryProvider = scannerRepositoryProvider;
        // The constructor parameter named checkPendingDocumentUseCaseProvider fills the
        // article-check provider, which becomes the view model's second argument.
        this.checkArticleUseCaseProvider = checkPendingDocumentUseCaseProvider;
        this.articleListUseCaseProvider = articleListUseCaseProvider;
    }

    public static DocumentScannerViewModel_Factory create(Provider<AcceptAllFilter> scannerRepositoryProvider, Provider<ArticleCountListener> checkPendingDocumentUseCaseProvider, Provider<ArticleCatalog> articleListUseCaseProvider) {
        return new DocumentScannerViewModel_Factory(scannerRepositoryProvider, checkPendingDocumentUseCaseProvider, articleListUseCaseProvider);
    }

    public static DocumentScannerViewModel newInstance(AcceptAllFilter scannerRepository, ArticleCountListener checkPendingDocumentUseCase, ArticleCatalog articleListUseCase) {
        return new DocumentScannerViewModel(scannerRepository, checkPendingDocumentUseCase, articleListUseCase);
    }

    @Override
    public DocumentScannerViewModel get() {
        return newInstance(scannerRepositoryProvider.get(), checkArticleUseCaseProvider.get(), articleListUseCaseProvider.get());
    }
}
