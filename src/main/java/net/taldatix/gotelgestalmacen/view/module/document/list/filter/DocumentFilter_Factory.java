/*
 * Builds DocumentFilter from three Providers, drawing one value from each on every get(). The
 * field names do not match their types: documentSortProvider supplies the DateFilterBuilder,
 * filterProvider the TextResolver, and documentProvider the DocumentCounts. They are passed by
 * position.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.filter2.DateFilterBuilder;
import app.resources2.TextResolver;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCounts;

public final class DocumentFilter_Factory implements Factory<DocumentFilter> {
    private final Provider<DateFilterBuilder> documentSortProvider;
    private final Provider<TextResolver> filterProvider;
    private final Provider<DocumentCounts> documentProvider;

    public DocumentFilter_Factory(Provider<DateFilterBuilder> documentSortProvider, Provider<TextResolver> filterProvider, Provider<DocumentCounts> documentProvider) {
        this.documentSortProvider = documentSortProvider;
        this.filterProvider = filterProvider;
        this.documentProvider = documentProvider;
    }

    public static DocumentFilter_Factory create(Provider<DateFilterBuilder> documentSortProvider, Provider<TextResolver> filterProvider, Provider<DocumentCounts> documentProvider) {
        return new DocumentFilter_Factory(documentSortProvider, filterProvider, documentProvider);
    }

    public static DocumentFilter newInstance(DateFilterBuilder documentSort, TextResolver filter, DocumentCounts document) {
        return new DocumentFilter(documentSort, filter, document);
    }

    @Override
    public DocumentFilter get() {
        // Each call builds a new filter model with fresh values from the three providers.
        return newInstance(documentSortProvider.get(), filterProvider.get(), documentProvider.get());
    }

}
