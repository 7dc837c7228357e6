/*
 * Loads one page of documents: on subscription, asObservable runs the base class's emitCurrentPage
 * with a supplier that queries the repository using the base class's buildParams, then completes
 * the stream.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractPagedSource;

import java.util.List;

import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCollection;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;

public class DocumentListUseCase extends AbstractPagedSource<Document> implements DocumentCollection {

    private final DocumentRepository repository3;

    public DocumentListUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository3 = repository;
    }

    @Override
    public Observable<List<Document>> asObservable() {

        return Observable.create(emitter -> {

            // The query is wrapped in a supplier, so emitCurrentPage decides when it runs and
            // buildParams is read at that moment rather than when asObservable was called.
            emitCurrentPage(emitter, () -> repository3.queryList(buildParams()));
            // Each subscription ends after this single emitCurrentPage call; another page needs a
            // new subscription.
            emitter.onComplete();
        });
    }
}
