package net.taldatix.gotelgestalmacen.domain.module.document;

/**
 * Operaciones de preparación de documentos sobre un repositorio, no soportadas.
 */
public abstract class DocumentPreparations {

    /**
     * Empieza la preparación de un documento. No soportado.
     * @param repository Repositorio de los documentos.
     * @param id Identificador del documento.
     * @param kind Tipo de documento.
     * @param type Tipo de proceso del documento.
     * @return Nunca devuelve; lanza UnsupportedOperationException.
     */
    public static Document.PreparationResult startPreparation(DocumentRepository repository, long id, int kind, int type) {
        // This always throws UnsupportedOperationException and never reads its arguments.
        // DocumentRepository declares an instance method with these parameters that returns a
        // PreparationResult.
        throw new UnsupportedOperationException();
    }

    /**
     * Cancela la preparación del documento. No soportado.
     * @param repository Repositorio de los documentos.
     * @param id Identificador del documento.
     * @param kind Tipo de documento.
     * @param type Tipo de proceso del documento.
     * @return Nunca devuelve; lanza UnsupportedOperationException.
     */
    public static Document.PreparationResult cancelPreparation(DocumentRepository repository, long id, int kind, int type) {
        // This always throws UnsupportedOperationException, whatever the arguments. The
        // repository's own cancelPreparation is the method that returns a result.
        throw new UnsupportedOperationException();
    }

    /**
     * Obtiene un documento. No soportado.
     * @param repository Repositorio de los documentos.
     * @param kind Tipo de documento.
     * @return Nunca devuelve; lanza UnsupportedOperationException.
     */
    public static Document findDocument(DocumentRepository repository, int kind) {
        // This always throws UnsupportedOperationException. The matching repository method is
        // named getDocument.
        throw new UnsupportedOperationException();
    }

}
