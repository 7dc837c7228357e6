/*
 * Sorts the given lines by a SortOrder; the warehouse is what the LOCATION comparator needs.
 */
package net.taldatix.gotelgestalmacen.document.line;

import app.warehouse.model.Warehouse;
import app.paging.RequestSource;

import java.util.List;

public interface DocumentLineSorter extends RequestSource<Boolean> {

    void sortLines(DocumentLine.SortOrder _orden, List<DocumentLine> _lineas, Warehouse _warehouse);
}
