package net.taldatix.gotelgestalmacen.domain.module.document;

import app.repository.ChangeEvent;

/**
 * Evento que notifica cambios de un documento.
 */
public final class DocumentReference extends ChangeEvent {

    /**
     * Crea el evento de cambio para el documento.
     * @param kind Tipo de cambio.
     * @param cart Documento que ha cambiado.
     */
    public DocumentReference(ChangeKind kind, Document cart) {
        // The event carries the uuid from getTitle, not the numeric id, and cart must be non-null.
        super(kind, cart.getTitle());
    }

}
