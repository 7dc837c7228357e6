/*
 * Dagger factory that hands out document line adapters, with one shared factory kept in
 * DocumentLineMapperHolder.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.documentline;

import dagger.internal.Factory;

public final class DocumentLineMapperFactory implements Factory<DocumentLineMapperAdapter> {
    public static DocumentLineMapperFactory getInstance() {
        return DocumentLineMapperHolder.instance;
    }

    public static DocumentLineMapperAdapter create() {
        // get calls this, so every injection receives a fresh adapter rather than a cached one.
        return new DocumentLineMapperAdapter();
    }

    @Override
    public DocumentLineMapperAdapter get() {
        return create();
    }
}
