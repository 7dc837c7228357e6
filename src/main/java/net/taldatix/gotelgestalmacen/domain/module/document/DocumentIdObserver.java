package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;
import app.repository.query.Query;

/**
 * Requerir cambios en el identificador de un documento.
 */
public interface DocumentIdObserver extends RequestSource<Long> {

    /**
     * Identificador de documento que se ha modificado.
     * @param query Consulta.
     */
    void onChange(Query query);

}
