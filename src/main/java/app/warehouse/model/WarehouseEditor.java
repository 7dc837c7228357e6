/*
 * Warehouse request source that also accepts a long id through setId.
 */
package app.warehouse.model;

import app.paging.RequestSource;

public interface WarehouseEditor extends RequestSource<Warehouse> {
  void setId(long id);
}
