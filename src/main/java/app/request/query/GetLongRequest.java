/*
 * Counts articles for a stored query. addListener keeps the Query, and asObservable hands it to
 * the repository's countAsync, so addListener must be called before asObservable.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.article.ArticleCountListener;
import app.article.ArticleRepository;
import app.repository.query.Query;

public class GetLongRequest
        extends AbstractRequestSource<Long>
        implements ArticleCountListener {

    private final ArticleRepository repository;
    /**
     * Null until addListener is called. Each call replaces the previous query.
     */
    private Query params;

    public GetLongRequest(Scheduler scheduler, Scheduler observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void addListener(Query params) {
        this.params = params;
    }

    @Override
    public Observable<Long> asObservable() {
        // Reads params at the moment of the call, so a later addListener does not swap the query
        // an already returned observable was built with.
        return repository.countAsync(params);
    }

}
