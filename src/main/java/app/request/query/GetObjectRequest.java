package app.request.query;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.article.Article;
import app.article.ArticleListener;
import app.article.ArticleRepository;
import app.repository.query.Query;

public class GetObjectRequest
        extends AbstractRequestSource<Article>
        implements ArticleListener {
    private final ArticleRepository repository;
    private Query params;

    public GetObjectRequest(m scheduler, m observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void addListener(Query params) {
        this.params = params;
    }

    @Override
    public f_2<Article> asObservable() {
        return repository.findAsync(params);
    }
}
