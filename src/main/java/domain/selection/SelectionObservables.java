/*
 * Adapts the repository's blocking query into an RxJava Observable.
 */
package domain.selection;

import app.repository.query.Query;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

public abstract class SelectionObservables {

    // Emits the query result once, then completes.
    public static io.reactivex.rxjava3.core.Observable<List<SelectableItem>> observeItems(SelectableItemRepository repository, Query query) {
        // The query runs on each subscription, not when observeItems is called. RxJava routes an
        // exception from findAll to onError.
        return Observable.create((ObservableEmitter<List<SelectableItem>> emitter) -> {
            emitter.onNext(repository.findAll(query));
            emitter.onComplete();
        });
    }

}
