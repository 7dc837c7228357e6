/*
 * Loads one page of warehouses sorted by name. Each subscription builds the paging query from
 * buildParams(), orders it ascending by name, runs it on the warehouse API inside emitCurrentPage,
 * and then completes.
 */
package app.warehouse;

import app.paging.AbstractPagedSource;
import app.repository.query.Query;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseList;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

public class WarehouseListTask extends AbstractPagedSource<Warehouse> implements WarehouseCollection {

    private final WarehouseList warehouseApi;

    public WarehouseListTask(Scheduler contextScheduler, Scheduler observeScheduler, WarehouseList warehouseApi) {
        super(contextScheduler, observeScheduler);
        this.warehouseApi = warehouseApi;
    }

    @Override
    public Observable<List<Warehouse>> asObservable() {
        return Observable.create(emitter -> {
            // The query is built inside the lambda, so it takes the paging parameters current at
            // subscription time rather than at construction.
            emitCurrentPage(emitter, () -> {
                Query query = buildParams();
                query.orderByAscending("name");
                return warehouseApi.queryList(query);
            });
            // Completion follows directly after emitCurrentPage, so a subscriber gets the current
            // page and then the end of the stream.
            emitter.onComplete();
        });
    }
}
