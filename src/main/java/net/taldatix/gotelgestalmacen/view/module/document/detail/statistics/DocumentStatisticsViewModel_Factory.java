/*
 * Builds DocumentStatisticsViewModel instances for dependency injection. get() draws a
 * DocumentSource from the held provider and passes it to newInstance, which callers that already
 * have a source can use directly.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.statistics;

import javax.inject.Provider;

import dagger.internal.Factory;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;

/**
 * Each get() builds a new view model over a new document loader.
 */
public final class DocumentStatisticsViewModel_Factory implements Factory<DocumentStatisticsViewModel> {
    private final Provider<DocumentSource> documentLoaderProvider;

    public DocumentStatisticsViewModel_Factory(Provider<DocumentSource> documentLoaderProvider) {
        this.documentLoaderProvider = documentLoaderProvider;
    }

    public static DocumentStatisticsViewModel_Factory create(Provider<DocumentSource> documentLoaderProvider) {
        return new DocumentStatisticsViewModel_Factory(documentLoaderProvider);
    }

    public static DocumentStatisticsViewModel newInstance(DocumentSource documentLoader) {
        return new DocumentStatisticsViewModel(documentLoader);
    }

    @Override
    public DocumentStatisticsViewModel get() {
        // The provider is asked on every call and its result is not cached, so each view model's
        // loader is whatever the provider binding returns at that moment.
        return newInstance(documentLoaderProvider.get());
    }
}
