package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;

/**
 * Requerir cambios en un estado del documento.
 */
public interface DocumentFlagObserver extends RequestSource<Boolean> {

    /**
     * Marcar estado del documento.
     * @param document Modelo de documento de estado modificado.
     */
    void onFlagChanged(Document document);

}
