package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;

/**
 * Requerir cambios en un documento.
 */
public interface DocumentChangeObserver extends RequestSource<Document> {

    /**
     * Documento modificado.
     * @param document Documento que se ha modificado.
     */
    void onDocumentChanged(Document document);

}
