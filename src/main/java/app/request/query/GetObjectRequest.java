/*
 * Looks up one article for a stored query. addListener keeps the Query, and asObservable returns
 * the repository's findAsync observable for it, so addListener must be called first.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.article.Article;
import app.article.ArticleListener;
import app.article.ArticleRepository;
import app.repository.query.Query;

public class GetObjectRequest
        extends AbstractRequestSource<Article>
        implements ArticleListener {
    private final ArticleRepository repository;
    /**
     * Null until addListener is called. Each call replaces the previous query.
     */
    private Query params;

    public GetObjectRequest(Scheduler scheduler, Scheduler observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void addListener(Query params) {
        this.params = params;
    }

    @Override
    public Observable<Article> asObservable() {
        // Reads params when asObservable is called, so a query set later does not affect an
        // observable that was already returned.
        return repository.findAsync(params);
    }
}
