package app.presenter.sync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import domain.sync.DatedCode;
import domain.sync.Lookup;
import domain.sync.Repository;

/**
 * Lists the DatedCode rows whose "table" field equals the last code given to findByCode.
 */
public class TableQueryPresenter extends AbstractRequestSource<DatedCode> implements Lookup {
    private final Repository repository;

    private String table;

    public TableQueryPresenter(Scheduler scheduler, Scheduler observeScheduler, Repository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<DatedCode> asObservable() {
        final Query query = new Query();
        query.whereEquals("table", table);

        return repository.findAsync(query);
    }

    @Override
    public void findByCode(String code) {
        table = code;
    }
}
