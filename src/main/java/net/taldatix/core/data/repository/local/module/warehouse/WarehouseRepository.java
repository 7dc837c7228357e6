/*
 * Warehouse repository whose behaviour all comes from LocalRepository, set up only by the
 * WarehouseMapper given to its constructor.
 */
package net.taldatix.core.data.repository.local.module.warehouse;

import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseList;
import net.taldatix.core.data.repository.local.LocalRepository;

public class WarehouseRepository extends LocalRepository<Warehouse> implements WarehouseList {


    public WarehouseRepository(WarehouseMapper mapper) {
        super(mapper);
    }

}
