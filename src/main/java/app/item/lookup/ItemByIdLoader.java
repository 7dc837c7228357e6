/*
 * Looks up Rate records by id. applyLimit stores the id, and asObservable builds an equality query
 * on that id and returns the repository's asynchronous find result.
 */
package app.item.lookup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import domain.rate.Rate;
import domain.rate.RateListener;
import domain.rate.RateRepository;

public class ItemByIdLoader extends AbstractRequestSource<Rate> implements RateListener {

    /**
     * Set only through applyLimit; it stays 0 until that call, so a query built earlier matches id
     * 0.
     */
    private long id;

    private final RateRepository source;

    public ItemByIdLoader(Scheduler uiScheduler, Scheduler workerScheduler, RateRepository source) {
        super(uiScheduler, workerScheduler);
        this.source = source;
    }

    @Override
    public Observable<Rate> asObservable() {
        Query query = new Query();
        query.whereEquals("id", id);
        return source.findAsync(query);
    }

    @Override
    public void applyLimit(long limit) {
        this.id = limit;
    }

}
