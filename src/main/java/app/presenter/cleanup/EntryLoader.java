package app.presenter.cleanup;

import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;
import app.serial.SerialNumber;
import app.serial.SerialNumberRepository;
import app.serial.SerialNumberStore;

/**
 * All loading behaviour comes from AbstractPagedSource, which receives the store.
 */
public class EntryLoader extends AbstractPagedSource<SerialNumber> implements SerialNumberRepository {

    public EntryLoader(Scheduler scheduler, Scheduler observeScheduler, SerialNumberStore repository) {
        super(scheduler, observeScheduler, repository);
    }
}
