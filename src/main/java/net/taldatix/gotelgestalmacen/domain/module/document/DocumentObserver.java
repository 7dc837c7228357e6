package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;

/**
 * Requerir cambios en un documento.
 */
public interface DocumentObserver extends RequestSource<Document> {

    /**
     * Documento que se ha modificado.
     * @param document Documento.
     */
    void onChanged(Document document);

}
