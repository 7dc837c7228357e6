package app.paging;

import d.a.a.f.a_2;

import app.model.base.CheckableModel;
import app.repository.query.Query;
import app.repository.query.QueryFactory;

import java.util.List;

/**
 * Source whose list grows page by page; applyQuery and updatePage return whether anything changed.
 */
public interface PagedSource<T extends CheckableModel> extends RequestSource<List<T>> {

    void reset(a_2<List<T>> disposableObserver);
    void setFixedParams(Query fixedParams);
    void setStaticParams(Query staticParams);

    void setFilterProvider(QueryFactory filterProvider);

    boolean applyQuery(String query);
    boolean updatePage(a_2<List<T>> disposableObserver);
    void setPageSize(int pageSize);
}
