/*
 * Request source that yields a Boolean and receives an Article through matches.
 */
package app.article;

import app.paging.RequestSource;

public interface ArticlePredicate extends RequestSource<Boolean> {
    void matches(Article option);
}
