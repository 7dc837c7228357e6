package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.PagedSource;

/**
 * Modelo de la colección de documentos.
 */
public interface DocumentCollection extends PagedSource<Document> {
}
