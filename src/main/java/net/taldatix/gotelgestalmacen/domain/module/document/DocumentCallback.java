package net.taldatix.gotelgestalmacen.domain.module.document;

import app.paging.RequestSource;

/**
 * Requerir un documento.
 */
public interface DocumentCallback extends RequestSource<Document> {
}
