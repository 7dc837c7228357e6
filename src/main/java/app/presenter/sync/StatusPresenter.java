package app.presenter.sync;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import domain.sync.DatedCode;
import net.client.app.common.domain.sync.Repository;
import domain.sync.Storable;

/**
 * Saves the last item handed to store() when subscribed to.
 */
public class StatusPresenter extends AbstractRequestSource<Boolean> implements Storable {
    private final Repository repository;

    private DatedCode status;

    public StatusPresenter(m scheduler, m observeScheduler, Repository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public f_2<Boolean> asObservable() {
        return repository.saveAsync(status);
    }

    @Override
    public void store(DatedCode item) {
        status = item;
    }
}
