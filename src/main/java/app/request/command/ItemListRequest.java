package app.request.command;

import d.a.a.b.m;

import app.paging.AbstractPagedSource;
import domain.batch.Batch;
import domain.batch.BatchGateway;
import domain.batch.BatchRepository;

/**
 * Adds no behaviour; all loading and paging come from AbstractPagedSource.
 */
public class ItemListRequest extends AbstractPagedSource<Batch>
        implements BatchGateway {

    public ItemListRequest(m scheduler, m observeScheduler, BatchRepository repository) {
        super(scheduler, observeScheduler, repository);
    }
}
