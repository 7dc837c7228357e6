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
                    int requestGeneration = generation;
                    List<Article> items = mergeIfCurrent(getRepository().queryList(buildParams()), requestGeneration);
                    if (items != null) emitter.onNext(items);
                    emitter.onComplete();
                });
    }
}
