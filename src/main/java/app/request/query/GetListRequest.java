package app.request.query;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractPagedSource;
import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleRepository;

import java.util.List;

public class GetListRequest
        extends AbstractPagedSource<Article>
        implements ArticleCatalog {

    public GetListRequest(m scheduler, m observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler, repository);
    }

    @Override
    public f_2<List<Article>> asObservable() {
        return f_2.e(
                emitter -> {
                    List<Article> items = getRepository().queryList(buildParams());
                    emitter.d(mergeItems(items));
                    emitter.b();
                });
    }
}
