package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;

/**
 * Emits what repository.findAsync returns for the query last set through onLoaded.
 */
public class DocumentQueryUseCase extends AbstractRequestSource<Document> implements DocumentSource {

    private final DocumentRepository repository;
    private Query query;

    public DocumentQueryUseCase(
            m subscribeScheduler,
            m observeScheduler,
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
    public f_2<Document> asObservable() {
        // The query is read when asObservable is called, so onLoaded must run first. A later
        // onLoaded does not change an observable already returned.
        return repository.findAsync(query);
    }
}
