/*
 * On subscription, queries articles distinct by family id with the family selected, then emits one
 * map from each family's name to its getValue2 number and completes. Unlike the sibling requests,
 * it needs no input set beforehand.
 */
package app.request.query;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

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

    public GetFamilyMapRequest(Scheduler scheduler, Scheduler observeScheduler, ArticleRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public Observable<Map<String, Long>> asObservable() {
        return Observable.create(
                emitter -> {
                    Query params = new Query();
                    params.distinct("family.id");
                    params.addSelect("family");
                    List<Article> items = repository.queryList(params);
                    // Keys are names, not ids, so two families with the same name collapse into
                    // one entry and the later one in the list wins. A query with no rows yields an
                    // empty map.
                    Map<String, Long> counts = new HashMap<>();
                    for (Article article : items)
                        counts.put(article.getFamily().getName(), article.getFamily().getValue2());
                    emitter.onNext(counts);
                    emitter.onComplete();
                });
    }

}
