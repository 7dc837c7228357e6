package entry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.filter2.Filter;
import app.filter2.FilterList;
import app.filter2.FilterRepository;
import app.paging.AbstractRequestSource;

import java.util.List;

public class EntryBatchSaver extends AbstractRequestSource<Boolean> implements FilterRepository {

    private final FilterList store;
    private List<Filter> entries;

    public EntryBatchSaver(Scheduler scheduler, Scheduler observeScheduler, FilterList store) {
        super(scheduler, observeScheduler);
        this.store = store;
    }

    @Override
    public void addFilters(List<Filter> entries) {
        this.entries = entries;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(e -> {
            // Entries are read on subscribe, so addFilters must run first. They are added one by
            // one in list order, and an empty list still emits TRUE.
            for (Filter entry : entries) {
                store.add(entry);
            }
            e.onNext(Boolean.TRUE);
            e.onComplete();
        });
    }
}
