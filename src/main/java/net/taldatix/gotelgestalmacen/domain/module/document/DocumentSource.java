package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;
import app.repository.query.Query;

/**
 * Requerir una fuente de datos.
 */
public interface DocumentSource extends RequestSource<Document> {

    /**
     * Los datos se han cargado a través de la consulta.
     * @param query La consulta.
     */
    void onLoaded(Query query);

}
