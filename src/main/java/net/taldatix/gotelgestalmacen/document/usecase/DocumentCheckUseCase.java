/*
 * Saves a document asynchronously: onStatusChanged stores the document and asObservable returns
 * the repository's saveAsync stream for it, which emits Boolean values.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;

public class DocumentCheckUseCase extends AbstractRequestSource<Boolean> implements DocumentStatusObserver {

    private final DocumentRepository repository;
    private Document document;

    public DocumentCheckUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
    }

    @Override
    public void onStatusChanged(Document document) {
        this.document = document;
    }

    @Override
    public Observable<Boolean> asObservable() {
        // The field is read when asObservable is called, not at subscription, so onStatusChanged
        // must run first; a later onStatusChanged does not change a stream already returned.
        return repository.saveAsync(document);
    }

}
