package app.request.query;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;
import app.article.Article;
import app.article.ArticleCountMap;
import app.article.ArticleRepository;
import app.repository.query.Query;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetFamilyMapRequest
        extends AbstractRequestSource<Map<String, Long>>
        implements ArticleCountMap {

    private final ArticleRepository repository;

    public GetFamilyMapRequest(m scheduler, m observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public f_2<Map<String, Long>> asObservable() {
        // Emits a map keyed by family name whose values are family ids, not counts. Families that
        // share a name collapse into one entry, and the last one seen wins. No rows gives an empty
        // map.
        return f_2.e(
                emitter -> {
                    Query params = new Query();
                    // One row per family id, so each family is visited once.
                    params.distinct("family.id");
                    params.addSelect("family");
                    List<Article> items = repository.queryList(params);
                    Map<String, Long> counts = new HashMap<>();
                    for (Article article : items)
                        counts.put(article.getFamily().getName(), article.getFamily().getId());
                    emitter.d(counts);
                    emitter.b();
                });
    }

}
