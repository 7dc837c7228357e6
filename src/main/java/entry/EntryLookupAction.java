/*
 * Looks up the active filter of one entity and emits it once per subscription. registerEnum stores
 * the entity id and class that the subscription body reads, so it must be called before
 * subscribing. A match that passes the validity check also gets static date queries added through
 * the date builder before it is emitted.
 */
package entry;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.filter2.DateFilterBuilder;
import app.filter2.Filter;
import app.filter2.FilterList;
import app.filter2.FilterRegistry;
import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import app.util.FilterUtils;

public class EntryLookupAction extends AbstractRequestSource<Filter> implements FilterRegistry {

    private final FilterList store;
    protected final DateFilterBuilder gateway;

    private Class entityClass;
    private String entityId;

    public EntryLookupAction(Scheduler scheduler, Scheduler observeScheduler, FilterList store, DateFilterBuilder gateway) {
        super(scheduler, observeScheduler);
        this.store = store;
        this.gateway = gateway;
    }

    @Override
    public void registerEnum(String entityId, Class enumClass) {
        this.entityId = entityId;
        this.entityClass = enumClass;
    }

    @Override
    public Observable<Filter> asObservable() {
        return Observable.create(e -> {

            // Both conditions must hold: the entity equals the registered id and the filter is
            // active. first then returns one matching row.
            Query query = new Query();
            query.whereEquals("entity", entityId);
            query.whereEquals("active", Boolean.TRUE);
            Filter entry = store.first(query);

            if (FilterUtils.isValid(entry)) {
                gateway.addStaticDateQueries(entityClass, entry.getMap(), entry.getQuery());
            }

            // The entry is emitted whether or not it passed the validity check, and completion
            // follows right after.
            e.onNext(entry);
            e.onComplete();
        });
    }
}
