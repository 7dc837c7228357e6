/*
 * Adds to a request source the list paging controls: layered query parameters, a text filter, a
 * page size, loading the next page and starting again from the first; AbstractPagedSource
 * implements them.
 */
package app.paging;

import io.reactivex.rxjava3.observers.DisposableObserver;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.repository.query.QueryFactory;

import java.util.List;

public interface PagedSource<T extends CheckableModel> extends RequestSource<List<T>> {

    void reset(DisposableObserver<List<T>> disposableObserver);
    void setFixedParams(Query fixedParams);
    void setStaticParams(Query staticParams);

    void setFilterProvider(QueryFactory filterProvider);

    boolean applyQuery(String query);
    boolean updatePage(DisposableObserver<List<T>> disposableObserver);
    void setPageSize(int pageSize);
}
