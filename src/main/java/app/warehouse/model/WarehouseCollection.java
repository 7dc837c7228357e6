/*
 * Paged source contract that yields Warehouse items.
 */
package app.warehouse.model;

import app.paging.PagedSource;

public interface WarehouseCollection extends PagedSource<Warehouse> {
}
