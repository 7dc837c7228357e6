/*
 * Callbacks for a changed line or newly added lines, on top of RequestSource<Boolean>.
 */
package net.taldatix.gotelgestalmacen.document.line;

import app.paging.RequestSource;

import java.util.List;

public interface DocumentLineListener extends RequestSource<Boolean> {

    void onLineChanged(DocumentLine _linea);

    void onLinesAdded(List<DocumentLine> _lineas);
}
