package app.presenter.sync;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import domain.sync.DatedCode;
import domain.sync.Repository;
import domain.sync.Storable;

/**
 * Saves the last item handed to store() when subscribed to.
 */
public class StatusPresenter extends AbstractRequestSource<Boolean> implements Storable {
    private final Repository repository;

    private DatedCode status;

    public StatusPresenter(Scheduler scheduler, Scheduler observeScheduler, Repository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return repository.saveAsync(status);
    }

    @Override
    public void store(DatedCode item) {
        status = item;
    }
}
