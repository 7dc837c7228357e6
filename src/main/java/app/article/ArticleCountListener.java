/*
 * Request source that yields a Long and registers listeners by Query.
 */
package app.article;

import app.paging.RequestSource;
import app.repository.query.Query;

public interface ArticleCountListener extends RequestSource<Long> {
    void addListener(Query query);
}
