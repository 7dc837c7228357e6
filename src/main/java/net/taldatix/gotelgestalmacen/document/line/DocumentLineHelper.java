/*
 * Wraps one line in a single-element list and passes it to the listener's onLinesAdded.
 */
package net.taldatix.gotelgestalmacen.document.line;

import java.util.Arrays;

public abstract class DocumentLineHelper {
    public static void notifyLineAdded(DocumentLineListener _listener, DocumentLine _linea) {
        _listener.onLinesAdded(Arrays.asList(_linea));
    }
}
