package app.request.query;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.article.ArticleCountListener;
import app.article.ArticleRepository;
import app.repository.query.Query;

public class GetLongRequest
        extends AbstractRequestSource<Long>
        implements ArticleCountListener {

    private final ArticleRepository repository;
    private Query params;

    public GetLongRequest(m scheduler, m observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void addListener(Query params) {
        this.params = params;
    }

    @Override
    public f_2<Long> asObservable() {
        return repository.countAsync(params);
    }

}
