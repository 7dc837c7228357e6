/*
 * Saves one filter, set beforehand through validateFilter, when the returned Observable is
 * subscribed, then emits TRUE and completes. validateFilter must run first, because the body reads
 * the stored entry on each subscription. When the filter is active, the other active filters of
 * the same entity are switched off and written in the same saveAll call as the filter itself.
 */
package entry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.filter2.Filter;
import app.filter2.FilterList;
import app.filter2.FilterValidator;
import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EntrySaveAction extends AbstractRequestSource<Boolean> implements FilterValidator {

    private final FilterList store;
    private Filter entry;

    public EntrySaveAction(Scheduler scheduler, Scheduler observeScheduler, FilterList store) {
        super(scheduler, observeScheduler);
        this.store = store;
    }

    @Override
    public void validateFilter(Filter entry) {
        this.entry = entry;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(e -> {

            if (!StringUtils.isNotBlank(entry.getName())) {
                // looks for an unnamed filter of the same entity; the result is not used
                Query query = new Query();
                query.whereEquals("entity", entry.getEntity());
                query.whereIsNull("name");
                store.exists(query);
            }

            List<Filter> entries = new ArrayList<>();
            // Example: saving active filter C for an entity whose active filters are A and B gives
            // saveAll([A, B, C]) with A and B set inactive. An inactive C gives saveAll([C]).
            if (entry.isActive()) {
                Query query = new Query();
                query.whereEquals("entity", entry.getEntity());
                query.whereEquals("active", Boolean.TRUE);
                entries = store.queryList(query);

                for (Filter activeEntry : entries) {
                    activeEntry.setActive(false);
                }
            }
            // add is called on the list returned by queryList, so that list must be modifiable.
            entries.add(entry);
            store.saveAll(entries);

            e.onNext(Boolean.TRUE);
            e.onComplete();
        });
    }
}
