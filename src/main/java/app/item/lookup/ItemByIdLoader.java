package app.item.lookup;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import domain.rate.Rate;
import domain.rate.RateListener;
import domain.rate.RateRepository;

public class ItemByIdLoader extends AbstractRequestSource<Rate> implements RateListener {

    private long id;

    private final RateRepository source;

    public ItemByIdLoader(m uiScheduler, m workerScheduler, RateRepository source) {
        super(uiScheduler, workerScheduler);
        this.source = source;
    }

    @Override
    public f_2<Rate> asObservable() {
        // The query is built when asObservable is called, so applyLimit must come first; otherwise
        // id stays 0.
        Query query = new Query();
        query.whereEquals("id", id);
        return source.findAsync(query);
    }

    @Override
    public void applyLimit(long limit) {
        this.id = limit;
    }

}
