/*
 * Paged source of filters that adds nothing to its base: the scheduler pair and the filter store
 * go straight to AbstractPagedSource.
 */
package entry;

import io.reactivex.rxjava3.core.Scheduler;

import app.filter2.Filter;
import app.filter2.FilterCollection;
import app.filter2.FilterList;
import app.paging.AbstractPagedSource;

public class EntryQueryAction extends AbstractPagedSource<Filter> implements FilterCollection {


    public EntryQueryAction(Scheduler scheduler, Scheduler mainScheduler, FilterList store) {
        super(scheduler, mainScheduler, store);
    }
}
