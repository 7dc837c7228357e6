/*
 * A Repository of DocumentLine that adds no methods of its own.
 */
package net.taldatix.gotelgestalmacen.document.line;

import app.repository.Repository;

public interface DocumentLineSet extends Repository<DocumentLine> {


}
