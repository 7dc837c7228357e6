/*
 * Cancels the preparation of one document, first remotely and then locally. A caller sets the
 * document through onChanged and then subscribes to asObservable; the work runs inside
 * Observable.create at subscription time and reads the field then. A connectivity check gates the
 * remote cancelPreparation call. A non-OK result fails the stream, after releasing the document
 * through the flag observer when the result reports deletion. On OK the document's own
 * cancelPreparation must accept before the document is saved and emitted.
 */
package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.resources2.ConnectivityChecker;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.Document.PreparationResult;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.PreparationStatusException;

public class CancelDocumentPreparationUseCase extends AbstractRequestSource<Document> implements DocumentObserver {

    private final DocumentRepository repository;
    private final DocumentRepository statusChecker;
    private final ConnectivityChecker connectivity;
    private final DocumentFlagObserver preparationService;
    /**
     * Set only by onChanged; asObservable dereferences it at subscription time, so subscribing
     * before onChanged fails the stream with a NullPointerException, which Observable.create
     * delivers as onError.
     */
    private Document document;

    public CancelDocumentPreparationUseCase(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            DocumentRepository repository,
            DocumentRepository statusChecker,
            ConnectivityChecker connectivity,
            DocumentFlagObserver preparationService
    ) {

        super(subscribeScheduler, observeScheduler);

        this.repository = repository;
        this.statusChecker = statusChecker;
        this.connectivity = connectivity;
        this.preparationService = preparationService;
    }

    /**
     * Hands the current document to the flag observer and then calls its getValue, so the observer
     * runs with this document.
     */
    private void releaseDocument() {
        preparationService.onFlagChanged(document);
        preparationService.getValue();
    }

    private void failWithResource(ObservableEmitter<Document> emitter, int id) throws ResourceException {
        complete(emitter, null, null, id);
    }

    private void failWithStatus(ObservableEmitter<Document> emitter, PreparationResult result) throws ResourceException {
        complete(emitter, null, result, 0);
    }

    private void succeed(ObservableEmitter<Document> emitter, Document document) throws ResourceException {
        complete(emitter, document, null, 0);
    }

    /**
     * Exactly one outcome per call: a non-null document is emitted and the stream completes;
     * otherwise a non-null result wins over the resource id. Anything thrown here escapes the
     * create lambda and reaches subscribers as onError, e.g. failWithResource with the no-internet
     * string id becomes a ResourceException carrying that id.
     */
    private void complete(
            ObservableEmitter<Document> emitter, Document document,
            PreparationResult result, int resourceId
    ) throws ResourceException {

        if (document != null) {
            emitter.onNext(document);
            emitter.onComplete();
            return;
        }

        if (result != null) {
            throw new PreparationStatusException(result);
        }

        throw new ResourceException(resourceId);
    }

    @Override
    public void onChanged(Document document) {
        this.document = document;
    }

    @Override
    public Observable<Document> asObservable() {

        return Observable.create(emitter -> {

            // Si no hay conexión, esta operación es imposible
            if (!connectivity.isConnected()) {
                failWithResource(emitter, R.string.message_error_cancel_preparation_document_internet);
                return;
            }

            // The remote call comes before any local change; the document's second value, kind
            // code and priority identify it to statusChecker.
            PreparationResult result = statusChecker.cancelPreparation(
                    document.getValue2(),
                    document.getKindCode(),
                    document.getPriority()
            );

            // Error si en remoto el resultado no es OK
            if (result != PreparationResult.OK) {

                // Deletion is handled before failing because failWithStatus throws and nothing
                // after it would run.
                if (result.deleted()) {
                    releaseDocument();
                }

                failWithStatus(emitter, result);
                return;
            }

            // Error si el documento no permite cancelar la preparación
            if (!document.cancelPreparation()) {
                failWithResource(
                        emitter,
                        R.string.message_error_cancel_preparation_document_invalid
                );
                return;
            }

            // Saving only after both checks pass keeps the stored copy from holding a cancellation
            // the remote side or the document rejected.
            repository.save(document);

            succeed(emitter, document);
        });
    }
}
