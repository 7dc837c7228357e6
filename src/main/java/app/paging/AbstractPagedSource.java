/*
 * Loads a list from a repository page by page and keeps the pages merged into one growing list.
 * Query parameters come in three layers (fixed, static and the current text filter) that
 * buildParams merges together with the page number. updatePage asks for the next page, reset
 * starts again from page 1, and both go through subscribe, whose observable runs one repository
 * query per subscription. A generation counter, bumped by reset, lets emitCurrentPage drop pages
 * that were requested before the reset. Merging and reset share the object's lock.
 */
package app.paging;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observers.DisposableObserver;

import app.model.base.CheckableModel;
import app.repository.Repository;
import app.repository.query.Query;
import app.repository.query.QueryFactory;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class AbstractPagedSource<T extends CheckableModel> extends AbstractRequestSource<List<T>> implements PagedSource<T> {

    protected Query fixedParams;
    protected Query staticParams;
    /**
     * One-based page number sent with the query; updatePage moves it forward and reset and dispose
     * set it back to 1.
     */
    protected int page = 1;
    /**
     * Zero turns paging off: buildParams adds no page bounds and mergeItems hands back each load
     * unmerged.
     */
    protected int pageSize;

    private Query params;
    private List<T> items;
    /**
     * -1 means more pages may remain; otherwise the merged list size at which a short or empty
     * page showed that nothing more is left.
     */
    private int exhaustedCount = -1;
    /**
     * Incremented on each reset; a page loaded for an earlier value is not merged.
     */
    private volatile int generation;
    /**
     * Last text given to applyQuery, used to ignore repeated calls with the same text.
     */
    protected String query = "";
    private QueryFactory filterProvider;
    private Repository<T> repository;

    public AbstractPagedSource(Scheduler scheduler, Scheduler observeScheduler, Repository<T> repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    public AbstractPagedSource(Scheduler scheduler, Scheduler observeScheduler) {
        super(scheduler, observeScheduler);
    }

    // Returns the next page to load, or 0 when every item has already been loaded
    private int computePageCount() {
        int pageCount;
        if (items == null) {
            pageCount = 1;
        }
        else if (exhaustedCount >= 0 && items.size() == exhaustedCount) {
            pageCount = 0;
        }
        else {
            // With pageSize 20 and 45 merged items, 45 / 20 + 1 gives page 3, the page that should
            // hold items 41 to 60.
            pageCount = (items.size() / pageSize) + 1;
        }
        return pageCount;
    }

    @Override
    public void reset(DisposableObserver<List<T>> disposableObserver) {
        // Clearing, moving back to page 1 and bumping the generation happen under one lock, so a
        // page still loading cannot merge between these steps.
        synchronized (this) {
            if (items != null) items.clear();
            exhaustedCount = -1;
            page = 1;
            generation++;
        }
        // Subscribing sits outside the lock; the page it loads reads the new generation.
        subscribe(disposableObserver);
    }

    @Override
    public void setFixedParams(Query fixedParams) {
        this.fixedParams = fixedParams;
    }

    protected Query buildParams() {
        Query params = new Query();
        // Later merges are applied after earlier ones, so the text filter comes after the static
        // parameters, which come after the fixed ones.
        params.merge(fixedParams);
        params.merge(staticParams);
        if (this.params != null) {
            params.merge(this.params);
        }
        if (pageSize == 0) {
            return params;
        }
        params.paginate(pageSize, page);
        return params;
    }

    public Repository<T> getRepository() {
        return repository;
    }

    /**
     * The first non-empty page becomes the stored list itself; later pages are appended and then
     * deduplicated using the items' equals and hashCode.
     */
    protected synchronized List<T> mergeItems(List<T> items) {
        if (pageSize == 0) {
            return items;
        }
        if (this.items != null) {
            if (!items.isEmpty()) {
                this.items.addAll(items);
                // drop duplicates, keeping insertion order
                this.items = new ArrayList<>(new LinkedHashSet<>(this.items));
            }
            // A page shorter than pageSize marks the end; with pageSize 20, pages of 20 and 7 give
            // exhaustedCount 27, and computePageCount then returns 0.
            if (items.isEmpty() || items.size() < pageSize) {
                exhaustedCount = this.items.size();
            }
        }
        else {
            this.items = items;
            // A first page that is short but not empty does not set exhaustedCount: with 5 items
            // and pageSize 20, computePageCount gives 1, which equals the current page, so
            // updatePage loads nothing.
            if (items.isEmpty()) {
                exhaustedCount = 0;
            }
        }
        return this.items;
    }

    private synchronized List<T> mergeIfCurrent(List<T> loaded, int requestGeneration) {
        // Comparing and merging under the same lock as reset means a stale page can neither be
        // merged nor clear a fresh list.
        return requestGeneration == generation ? mergeItems(loaded) : null;
    }

    /**
     * Emits the page that load returns, merged, unless a reset came in while it loaded: such a
     * page is dropped. The generation is read before load builds its query.
     */
    protected void emitCurrentPage(ObservableEmitter<List<T>> emitter, Callable<List<T>> load) throws Exception {
        int requestGeneration = generation;
        List<T> merged = mergeIfCurrent(load.call(), requestGeneration);
        if (merged != null) {
            emitter.onNext(merged);
        }
    }

    public void setQueryParams(Query params) {
        this.params = params;
    }

    @Override
    public void setStaticParams(Query staticParams) {
        this.staticParams = staticParams;
    }

    @Override
    public void dispose() {
        // The generation is left as it is, so loads already running still merge into a fresh list.
        if (items != null) {
            items.clear();
            items = null;
        }
        params = null;
        fixedParams = null;
        staticParams = null;
        pageSize = 0;
        page = 1;
        exhaustedCount = -1;
        query = "";
        filterProvider = null;
        super.dispose();
    }

    @Override
    public Observable<List<T>> asObservable() {
        // Each subscription runs the repository query once, emits at most one list and completes.
        return Observable.create(e -> {
            emitCurrentPage(e, () -> repository.queryList(buildParams()));
            e.onComplete();
        });
    }

    @Override
    public void setFilterProvider(QueryFactory filterProvider) {
        this.filterProvider = filterProvider;
    }

    @Override
    public boolean applyQuery(String query) {
        // Returns false for the same text, so callers can skip reloading; a new filter does not
        // load anything until reset or updatePage subscribes.
        if (Objects.equals(query, this.query)) return false;
        this.query = query;
        if (StringUtils.isNotBlank(query)) {
            if (filterProvider != null) {
                setQueryParams(filterProvider.createQuery(query));
            }
            else {
                Query params = new Query();
                params.whereContains("name", query);
                setQueryParams(params);
            }
        }
        else {
            // Blank text installs an empty query, which removes any earlier text filter from
            // buildParams.
            setQueryParams(new Query());
        }
        return true;
    }

    @Override
    public boolean updatePage(DisposableObserver<List<T>> disposableObserver) {
        boolean result = false;
        int pageCount = computePageCount();
        // Comparing with the current page keeps a second call from asking for the same page again:
        // with 20 items and pageSize 20, the first call moves from page 1 to 2 and a repeat call
        // before page 2 arrives still computes 2 and does nothing.
        if (pageCount > 0 && page != pageCount) {
            page = pageCount;
            subscribe(disposableObserver);
            result = true;
        }
        return result;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
