/*
 * Supplies Rate lists page by page, sorted ascending by name. Each subscription asks the base
 * class to emit the current page from a query built by buildParams, then completes.
 */
package app.item.lookup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;
import app.repository.query.Query;
import domain.rate.Rate;
import domain.rate.RateCollection;
import domain.rate.RateRepository;

import java.util.List;

public class ItemListLoader extends AbstractPagedSource<Rate> implements RateCollection{

    private final RateRepository source;

    public ItemListLoader(Scheduler uiScheduler, Scheduler workerScheduler, RateRepository source) {
        super(uiScheduler, workerScheduler);
        this.source = source;
    }

    @Override
    public Observable<List<Rate>> asObservable() {
        return Observable.create((ObservableEmitter<List<Rate>> e) -> {
            // Because the query is built inside Observable.create, the repository is not touched
            // until the observable is subscribed, not when asObservable is called.
            emitCurrentPage(e, () -> {
                Query params = buildParams();
                params.orderByAscending("name");
                return source.queryList(params);
            });
            e.onComplete();
        });
    }


}
