/*
 * Builds DocumentListViewModel from six injected Providers. get() draws one value from each
 * provider on every call and passes them through newInstance. Provider field names differ from the
 * view model's parameters: documentCreatorProvider feeds documentSender, documentStoreProvider
 * feeds documentSyncer, and documentSyncerProvider feeds documentDeliverer, so the wiring depends
 * only on position and type.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filters.edit.FilterEditPresenter;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCollection;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;

public final class DocumentListViewModel_Factory implements Factory<DocumentListViewModel> {
    /**
     * The field order matches the view model constructor's parameter order, which get() follows
     * when it passes the values on.
     */
    private final Provider<DocumentCollection> documentRepositoryProvider;
    private final Provider<DocumentFlagObserver> documentCreatorProvider;
    private final Provider<DocumentStatusObserver> documentStoreProvider;
    private final Provider<DocumentSource> documentCallerProvider;
    private final Provider<DocumentObserver> documentSyncerProvider;
    private final Provider<FilterEditPresenter> navigatorProvider;

    public DocumentListViewModel_Factory(Provider<DocumentCollection> documentRepositoryProvider,
                                         Provider<DocumentFlagObserver> documentCreatorProvider,
                                         Provider<DocumentStatusObserver> documentStoreProvider,
                                         Provider<DocumentSource> documentCallerProvider,
                                         Provider<DocumentObserver> documentSyncerProvider,
                                         Provider<FilterEditPresenter> navigatorProvider) {
        this.documentRepositoryProvider = documentRepositoryProvider;
        this.documentCreatorProvider = documentCreatorProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.documentCallerProvider = documentCallerProvider;
        this.documentSyncerProvider = documentSyncerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static entry point that does exactly what the constructor does, with the six providers in
     * the same order.
     */
    public static DocumentListViewModel_Factory create(Provider<DocumentCollection> documentRepositoryProvider,
                                                       Provider<DocumentFlagObserver> documentCreatorProvider,
                                                       Provider<DocumentStatusObserver> documentStoreProvider,
                                                       Provider<DocumentSource> documentCallerProvider,
                                                       Provider<DocumentObserver> documentSyncerProvider,
                                                       Provider<FilterEditPresenter> navigatorProvider) {
        return new DocumentListViewModel_Factory(documentRepositoryProvider, documentCreatorProvider, documentStoreProvider, documentCallerProvider, documentSyncerProvider, navigatorProvider);
    }

    /**
     * Builds the view model directly from ready-made dependencies without going through any
     * provider.
     */
    public static DocumentListViewModel newInstance(DocumentCollection documentRepository,
                                                    DocumentFlagObserver documentSender,
                                                    DocumentStatusObserver documentSyncer,
                                                    DocumentSource documentCaller,
                                                    DocumentObserver documentDeliverer,
                                                    FilterEditPresenter navigator) {
        return new DocumentListViewModel(documentRepository, documentSender, documentSyncer, documentCaller, documentDeliverer, navigator);
    }

    @Override
    public DocumentListViewModel get() {
        // Each call creates a new view model. Whether the six dependencies are shared between
        // calls depends on how their providers are scoped.
        return newInstance(documentRepositoryProvider.get(), documentCreatorProvider.get(), documentStoreProvider.get(), documentCallerProvider.get(), documentSyncerProvider.get(), navigatorProvider.get());
    }

}
