package app.request.command;

import d.a.a.b.f_2;
import d.a.a.b.m;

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
    private List<Batch> items;

    public DeleteItemsRequest(m scheduler, m observeScheduler, BatchRepository repository) {
        super(scheduler, observeScheduler);
        this.repository = repository;
    }

    @Override
    public void saveAll(List<Batch> items) {
        this.items = items;
    }

    @Override
    public f_2<Boolean> asObservable() {
        // Deletes one batch at a time and then reports true. An empty list deletes nothing but
        // still reports true. A null list throws inside the body.
        return f_2.e(
                emitter -> {
                    for (Batch batch : items)
                        repository.delete(batch);
                    emitter.d(true);
                    emitter.b();
                });
    }

    @Override
    public void save(Batch item) {
        BatchCollections.addOne(this, item);
    }
}
