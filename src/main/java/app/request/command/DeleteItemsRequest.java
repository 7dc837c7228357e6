/*
 * Holds a list of batches and, when subscribed, calls the repository's existsByUuid for each one,
 * then emits a single true and completes. Batches arrive through saveAll, which replaces the whole
 * list, or through save, which hands this object and the item to BatchCollections.addOne. One of
 * these must run before the body of asObservable executes.
 */
package app.request.command;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import domain.batch.Batch;
import domain.batch.BatchCollections;
import domain.batch.BatchRepository;
import domain.batch.BatchWriter;

import java.util.List;

public class DeleteItemsRequest
        extends AbstractRequestSource<Boolean>
        implements BatchWriter {

    private final BatchRepository repository;
    /**
     * Null until saveAll is called. The loop in asObservable needs it to be set.
     */
    private List<Batch> items;

    public DeleteItemsRequest(Scheduler scheduler, Scheduler observeScheduler, BatchRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void saveAll(List<Batch> items) {
        this.items = items;
    }

    @Override
    public Observable<Boolean> asObservable() {
        return Observable.create(
                emitter -> {
                    // The emitted value does not depend on what existsByUuid returns. If the loop
                    // throws, Observable.create sends the throwable to the subscriber as an error
                    // instead of the true.
                    for (Batch batch : items)
                        repository.existsByUuid(batch);
                    emitter.onNext(true);
                    emitter.onComplete();
                });
    }

    @Override
    public void save(Batch item) {
        BatchCollections.addOne(this, item);
    }
}
