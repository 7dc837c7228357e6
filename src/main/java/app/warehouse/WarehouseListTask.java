package app.warehouse;

import app.paging.AbstractPagedSource;
import app.repository.query.Query;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseList;
import d.a.a.b.f_2;
import d.a.a.b.m;

import java.util.List;

public class WarehouseListTask extends AbstractPagedSource<Warehouse> implements WarehouseCollection {

    private final WarehouseList warehouseApi;

    public WarehouseListTask(m contextScheduler, m observeScheduler, WarehouseList warehouseApi) {
        super(contextScheduler, observeScheduler);
        this.warehouseApi = warehouseApi;
    }

    @Override
    public f_2<List<Warehouse>> asObservable() {
        return f_2.e(emitter -> {
            Query query = buildParams();
            // Name order is added on top of the paging parameters, so every page is fetched in the
            // same order.
            query.orderByAscending("name");
            emitter.d(mergeItems(warehouseApi.queryList(query)));
            emitter.b();
        });
    }
}
