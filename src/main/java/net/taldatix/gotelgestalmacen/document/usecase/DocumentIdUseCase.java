package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.repository.query.Query;
import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

/**
 * Emits what repository.countAsync returns for the query last set through onChange.
 */
public class DocumentIdUseCase extends AbstractRequestSource<Long> implements DocumentIdObserver {

    private final DocumentRepository repository;
    private Query query;

    public DocumentIdUseCase(
            m subscribeScheduler,
            m observeScheduler,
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
    public f_2<Long> asObservable() {
        // The query is read when asObservable is called, so onChange must come first. A later
        // onChange does not alter an observable already returned.
        return repository.countAsync(query);
    }
}
