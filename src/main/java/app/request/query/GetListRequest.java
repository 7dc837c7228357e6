/*
 * Paged article list. Each subscription emits the current page, loaded through
 * AbstractPagedSource.emitCurrentPage with a query from buildParams, then completes.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;
import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleRepository;

import java.util.List;

public class GetListRequest
        extends AbstractPagedSource<Article>
        implements ArticleCatalog {

    public GetListRequest(Scheduler scheduler, Scheduler observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler, repository);
    }

    @Override
    public Observable<List<Article>> asObservable() {
        return Observable.create(
                emitter -> {
                    // The repository query sits in a supplier, so it is deferred until
                    // emitCurrentPage calls it rather than running when the observable is built.
                    emitCurrentPage(emitter, () -> getRepository().queryList(buildParams()));
                    emitter.onComplete();
                });
    }
}
