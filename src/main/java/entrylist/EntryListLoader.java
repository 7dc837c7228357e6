package entrylist;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.customer.model.Customer;
import app.customer.model.CustomerFinder;
import app.customer.model.CustomerList;
import app.paging.AbstractPagedSource;

import java.util.List;

/**
 * Loads customers page by page, using the paging state held by AbstractPagedSource.
 */
public class EntryListLoader extends AbstractPagedSource<Customer> implements CustomerFinder {

    private final CustomerList repository2;

    public EntryListLoader(Scheduler scheduler, Scheduler observeScheduler, CustomerList repository2) {
        super(scheduler, observeScheduler);
        this.repository2 = repository2;
    }

    @Override
    public Observable<List<Customer>> asObservable() {
        return Observable.create(e -> {
            // Each subscription queries again with the current buildParams(), and the result is
            // merged, unless a reset came in between, before being emitted as one list.
            emitCurrentPage(e, () -> repository2.queryList(buildParams()));
            e.onComplete();
        });
    }
}
