package net.taldatix.gotelgestalmacen.domain.module.document;

import java.util.Map;

import app.paging.RequestSource;

/**
 * Requerir mapa de recuentos de documentos
 */
public interface DocumentCounts extends RequestSource<Map<String, Integer>> {
}
