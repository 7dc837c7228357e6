package net.taldatix.gotelgestalmacen.document.usecase;

import d.a.a.b.f_2;
import d.a.a.b.m;

import app.paging.AbstractRequestSource;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;

/**
 * Finishes the document last passed to onFlagChanged. Its lines go to stockService, then the
 * document is saved, and true is the only value emitted.
 */
public class FinishDocumentUseCase extends AbstractRequestSource<Boolean> implements DocumentFlagObserver {

    private final DocumentRepository repository;
    private final DocumentLineListener stockService;
    private Document document;

    public FinishDocumentUseCase(
            m subscribeScheduler,
            m observeScheduler,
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
    public f_2<Boolean> asObservable() {

        return f_2.e(emitter -> {

            // Pasa las líneas del documento al servicio y lo lanza
            stockService.onLinesAdded(document.getLines());
            // Runs after the lines are handed over, so the refresh works on this document's lines.
            stockService.refresh();

            // Saved only after both stockService calls return. If either throws, nothing is saved
            // and true is not emitted.
            repository.saveDocument(document);

            emitter.d(true);
            emitter.b();
        });
    }
}
