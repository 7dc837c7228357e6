/*
 * Repository contract for Warehouse entities with no extra methods.
 */
package app.warehouse.model;

import app.repository.Repository;

public interface WarehouseList extends Repository<Warehouse> {
}
