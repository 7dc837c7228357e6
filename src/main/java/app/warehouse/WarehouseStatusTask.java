/*
 * Looks up one warehouse by id. setId stores the id, and asObservable builds an equality query on
 * "id" with that value and returns the API's asynchronous find result.
 */
package app.warehouse;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseEditor;
import app.warehouse.model.WarehouseList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public class WarehouseStatusTask extends AbstractRequestSource<Warehouse> implements WarehouseEditor {

    private final WarehouseList warehouseApi;
    /**
     * Stays 0 until setId is called, so asObservable before setId queries for id 0.
     */
    private long lastId;

    public WarehouseStatusTask(Scheduler contextScheduler, Scheduler observeScheduler, WarehouseList warehouseApi) {
        super(contextScheduler, observeScheduler);
        this.warehouseApi = warehouseApi;
    }

    @Override
    public Observable<Warehouse> asObservable() {
        // The query is built when asObservable is called, not on subscription. Calling setId after
        // getting the Observable does not change which id it looks up.
        Query query = new Query();
        query.whereEquals("id", lastId);
        return warehouseApi.findAsync(query);
    }

    @Override
    public void setId(long lastId) {
        this.lastId = lastId;
    }
}
