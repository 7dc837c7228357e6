/*
 * Finds a document for a query: onLoaded stores the Query and asObservable returns the
 * repository's findAsync stream for it.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;

public class DocumentQueryUseCase extends AbstractRequestSource<Document> implements DocumentSource {

    private final DocumentRepository repository;
    private Query query;

    public DocumentQueryUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
    }

    @Override
    public void onLoaded(Query query) {
        this.query = query;
    }

    @Override
    public Observable<Document> asObservable() {
        // Uses the query held when asObservable is called, so onLoaded must come first; a later
        // onLoaded does not affect a stream already returned.
        return repository.findAsync(query);
    }
}
