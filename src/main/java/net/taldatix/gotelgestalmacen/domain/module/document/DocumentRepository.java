package net.taldatix.gotelgestalmacen.domain.module.document;

import app.repository.Repository;

/**
 * Repositorio de los documentos.
 */
public interface DocumentRepository extends Repository<Document> {

    /**
     * Acción de comenzar la preparación de un documento.
     * @param id Identificador del documento que se ha comenzado a preparar.
     * @param kind Tipo de documento.
     * @param type Tipo de proceso del documento.
     * @return El PreparationResult que identifica cómo ha sucedido la acción de comenzar la preparación.
     */
    Document.PreparationResult startPreparation(long id, int kind, int type);

    /**
     * Cancelar preparación de documento.
     * @param id Identificador del documento.
     * @param kind Tipo de documento.
     * @param type Tipo de proceso del documento.
     * @return El PreparationResult que identifica cómo ha sucedido la acción de cancelar la preparación.
     */
    Document.PreparationResult cancelPreparation(long id, int kind, int type);

    /**
     * Obtener un documento.
     * @param kind Tipo de documento.
     * @return Documento solicitado.
     */
    Document getDocument(int kind);

}
