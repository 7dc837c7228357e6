/*
 * Local store for Document, built on LocalRepository, which does its conversion through the
 * DocumentMapperRMAdapter passed to the constructor. The document lookup and the start and cancel
 * preparation operations each pass this repository and their arguments on to DocumentPreparations
 * and return its result unchanged.
 */
package net.taldatix.gotelgestalmacen.data.repository.local.module.document;

import net.taldatix.core.data.repository.local.LocalRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentPreparations;

/**
 * Esta clase implementa el repositorio local para <code>Document</code>.
 */
public class DocumentRepository
extends LocalRepository<Document>
implements net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository {
    /**
     * @param mapper mapeador
     */
    public DocumentRepository(DocumentMapperRMAdapter mapper) {
        super(mapper);
    }

    /**
     * Recuperar documento.
     *
     * @param id clave de documento
     * @return documento recuperado
     */
    @Override
    public Document getDocument(int id) {
        // The int id is passed on as given, while start and cancel take a long id.
        return DocumentPreparations.findDocument(this, id);
    }

    @Override
    public Document.PreparationResult startPreparation(long id, int lineId, int count) {
        return DocumentPreparations.startPreparation(this, id, lineId, count);
    }

    @Override
    public Document.PreparationResult cancelPreparation(long id, int lineId, int count) {
        return DocumentPreparations.cancelPreparation(this, id, lineId, count);
    }
}
