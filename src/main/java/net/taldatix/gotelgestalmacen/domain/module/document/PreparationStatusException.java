package net.taldatix.gotelgestalmacen.domain.module.document;

import net.taldatix.core.domain.monitorization.exception.ResourceException;

/**
 * Exception that is generated on a failed preparation.
 * 
 */
public class PreparationStatusException extends ResourceException {

    /**
     * Constructs a new exception based on the result of a start or cancel preparation.
     * @param result Result of a preparation start or cancel.
     */
    public PreparationStatusException(Document.PreparationResult result) {
        // OK and MODIFICATED have no message resource, so getNameRes throws
        // UnsupportedOperationException here before the exception is built.
        super(result.getNameRes());
    }

}
