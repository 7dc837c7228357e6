/*
 * Request source that yields an Article and registers listeners by Query.
 */
package app.article;

import app.paging.RequestSource;
import app.repository.query.Query;

public interface ArticleListener extends RequestSource<Article> {
    void addListener(Query query);
}
