/*
 * Counts documents matching a query: onChange stores the Query and asObservable returns the
 * repository's countAsync stream for it, emitting a Long.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public class DocumentIdUseCase extends AbstractRequestSource<Long> implements DocumentIdObserver {

    private final DocumentRepository repository;
    private Query query;

    public DocumentIdUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
    }

    @Override
    public void onChange(Query query) {
        this.query = query;
    }

    @Override
    public Observable<Long> asObservable() {
        // Uses the query held when asObservable is called, so onChange must come first; changing
        // the query later does not alter a stream already returned.
        return repository.countAsync(query);
    }
}
