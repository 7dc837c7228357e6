/*
 * Boolean request over an article. matches stores the article, and asObservable returns the
 * repository's saveAsync observable for whichever article is stored at that moment, so matches
 * must be called first.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.article.Article;
import app.article.ArticlePredicate;
import app.article.ArticleRepository;

public class GetBooleanRequest
        extends AbstractRequestSource<Boolean>
        implements ArticlePredicate {

    private final ArticleRepository repository;
    /**
     * Null until matches is called. A later call replaces it.
     */
    private Article item;

    public GetBooleanRequest(Scheduler scheduler, Scheduler observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return repository.saveAsync(item);
    }

    @Override
    public void matches(Article item) {
        this.item = item;
    }
}
