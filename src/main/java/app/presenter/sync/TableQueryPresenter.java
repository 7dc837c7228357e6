package app.presenter.sync;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import domain.sync.DatedCode;
import domain.sync.Lookup;
import net.client.app.common.domain.sync.Repository;

/**
 * Lists the DatedCode rows whose "table" field equals the last code given to findByCode.
 */
public class TableQueryPresenter extends AbstractRequestSource<DatedCode> implements Lookup {
    private final Repository repository;

    private String table;

    public TableQueryPresenter(m scheduler, m observeScheduler, Repository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public f_2<DatedCode> asObservable() {
        final Query query = new Query();
        query.whereEquals("table", table);

        return repository.findAsync(query);
    }

    @Override
    public void findByCode(String code) {
        table = code;
    }
}
