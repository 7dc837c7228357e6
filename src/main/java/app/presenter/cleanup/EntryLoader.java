package app.presenter.cleanup;

import d.a.a.b.m;

import app.paging.AbstractPagedSource;
import app.serial.SerialNumber;
import app.serial.SerialNumberRepository;
import app.serial.SerialNumberStore;

/**
 * All loading behaviour comes from AbstractPagedSource, which receives the store.
 */
public class EntryLoader extends AbstractPagedSource<SerialNumber> implements SerialNumberRepository {

    public EntryLoader(m scheduler, m observeScheduler, SerialNumberStore repository) {
        super(scheduler, observeScheduler, repository);
    }
}
