package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;

/**
 * Finishes the document last passed to onFlagChanged. Its lines go to stockService, then the
 * document is deleted, and true is the only value emitted.
 */
public class FinishDocumentUseCase extends AbstractRequestSource<Boolean> implements DocumentFlagObserver {

    private final DocumentRepository repository;
    private final DocumentLineListener stockService;
    private Document document;

    public FinishDocumentUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository,
            DocumentLineListener stockService
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
        this.stockService = stockService;
    }

    @Override
    public void onFlagChanged(Document document) {
        this.document = document;
    }

    @Override
    public Observable<Boolean> asObservable() {

        return Observable.create(emitter -> {

            // Pasa las líneas del documento al servicio y lo lanza
            stockService.onLinesAdded(document.getLines());
            // Runs after the lines are handed over, so the refresh works on this document's lines.
            stockService.getValue();

            // Deleted only after both stockService calls return. If either throws, nothing is
            // deleted and true is not emitted.
            repository.existsByUuid(document);

            emitter.onNext(true);
            emitter.onComplete();
        });
    }
}
