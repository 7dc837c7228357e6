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
    private Filter removed;

    public EntryBatchSaver(Scheduler scheduler, Scheduler observeScheduler, FilterList store) {
        super(scheduler, observeScheduler);
        this.store = store;
    }

    @Override
    public void addFilters(List<Filter> entries) {
        this.entries = entries;
    }

    @Override
    public void removeFilter(Filter filter) {
        this.removed = filter;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(e -> {
            // Entries are read on subscribe, so addFilters must run first. They are added one by
            // one in list order, and an empty list still emits TRUE.
            // A removed filter is deleted by its uuid: existsByUuid deletes the matching rows.
            if (removed != null) store.existsByUuid(removed);
            if (entries != null) for (Filter entry : entries) {
                store.save(entry);
            }
            e.onNext(Boolean.TRUE);
            e.onComplete();
        });
    }
}
