package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;

/**
 * Requerir cambios en el estado de un documento.
 */
public interface DocumentStatusObserver extends RequestSource<Boolean> {

    /**
     * Documento donde se ha modificado el estado.
     * @param document Modelo de documento con el estado modificado.
     */
    void onStatusChanged(Document document);

}
