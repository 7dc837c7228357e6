/*
 * Paged source of batches that adds no behaviour of its own. It passes both schedulers and the
 * repository to AbstractPagedSource and declares BatchGateway.
 */
package app.request.command;

import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;
import domain.batch.Batch;
import domain.batch.BatchGateway;
import domain.batch.BatchRepository;

public class ItemListRequest extends AbstractPagedSource<Batch>
        implements BatchGateway {

    public ItemListRequest(Scheduler scheduler, Scheduler observeScheduler, BatchRepository repository) {
        super(scheduler, observeScheduler, repository);
    }
}
