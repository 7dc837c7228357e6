package net.taldatix.gotelgestalmacen.document.usecase;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;

import app.paging.AbstractRequestSource;
import app.repository.query.Query;
import app.resources2.ConnectivityChecker;
import app.util.EventBusUtils;

import domain.sync.SyncMessage;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentRepository;
import net.taldatix.gotelgestalmacen.domain.module.document.PreparationStatusException;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentChangeObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Checks whether the current document may start preparation and emits it once preparation has
 * started, or emits an error. If the server reports the document as modified, it runs at most one
 * sync per subscription and checks again.
 */
public class DocumentPreparer extends AbstractRequestSource<Document> implements DocumentChangeObserver {

    private final DocumentRepository documentRepository;
    /**
     * This separate repository only answers checkPreparationStatus; loading and startPreparation
     * go through documentRepository.
     */
    private final DocumentRepository statusValidator;
    private final ConnectivityChecker connectivityChecker;
    private final DocumentFlagObserver preparationService;

    /**
     * True once a sync has run for the current subscription, so a second MODIFICATED result fails
     * instead of syncing again.
     */
    private boolean synced;
    private ObservableEmitter<Document> callback;
    private Document document;

    public DocumentPreparer(Scheduler subscribeScheduler, Scheduler observeScheduler, DocumentRepository documentRepository, DocumentRepository statusValidator, ConnectivityChecker connectivityChecker, DocumentFlagObserver preparationService) {
        super(subscribeScheduler, observeScheduler);
        this.documentRepository = documentRepository;
        this.statusValidator = statusValidator;
        this.connectivityChecker = connectivityChecker;
        this.preparationService = preparationService;
    }

    /**
     * Runs the flag observer for the deleted document
     */
    private void cleanUpDocument() {
        preparationService.onFlagChanged(document);
        preparationService.getValue();
    }

    /**
     * Emits an error to the subscriber
     *
     * @param message The resource id of the error message
     */
    private void failWithMessage(int message) {
        deliver(null, null, message);
    }

    /**
     * Emits an error to the subscriber, providing the error reason
     *
     * @param status The preparation status
     */
    private void failWithStatus(Document.PreparationResult status) {
        deliver(null, status, 0);
    }

    /**
     * Notifies the subscriber of a successful preparation
     *
     * @param result The prepared document
     */
    private void succeed(Document result) {
        deliver(result, null, 0);
    }

    /**
     * Delivers any result (error/success) supported by the component to the subscriber
     *
     * @param result        The prepared document
     * @param status        The preparation status
     * @param messageResult The resource id of the error message
     */
    private void deliver(Document result, Document.PreparationResult status, int messageResult) {
        // A document wins over a status, and a status wins over a message id. With both null, the
        // message id becomes a ResourceException. Every branch ends the stream, so call this only
        // once per subscription.
        if (result != null) {
            callback.onNext(result);
            callback.onComplete();
        } else if (status != null) {
            callback.onError(new PreparationStatusException(status));
        } else {
            callback.onError(new ResourceException(messageResult));
        }
    }

    /**
     * Checks the current status of the document, continues preparation or notifies of errors to the subscriber
     */
    private void checkStatus() {
        Document.PreparationResult status = statusValidator.startPreparation(document.getValue2(), document.getKindCode(), document.getPriority());
        if (status == Document.PreparationResult.MODIFICATED) {
            // The first MODIFICATED result leaves the emitter open with no terminal event; the
            // stream only ends when a SYNC_END event reaches onSynchronizationEvent and it
            // re-checks.
            if (!synced) {
                // Ask for a sync and retry when it ends
                EventBusUtils.registerIfNeeded(this);
                EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC));
            } else {
                failWithMessage(R.string.message_error_start_preparation_document_modificated);
            }
        } else if (status != Document.PreparationResult.OK) {
            // For deleted documents the flag observer runs before the error reaches the
            // subscriber.
            if (status.deleted()) {
                cleanUpDocument();
            }
            failWithStatus(status);
        } else {
            if (document.startPreparation()) {
                // OK
                documentRepository.save(document);
                succeed(document);
            } else {
                failWithMessage(R.string.message_error_start_preparation_document_invalid);
            }
        }
    }

    @Override
    /**
     * Sets the document to prepare
     */
    public void onDocumentChanged(Document changed) {
        this.document = changed;
    }

    @Override
    /**
     * Entry point; returns an observable for this use case
     */
    public Observable<Document> asObservable() {
        return Observable.create(emitter -> {
            // Each subscription resets the sync flag and replaces the emitter, so only the latest
            // subscriber gets results. The document must have been set through onDocumentChanged
            // before subscribing.
            DocumentPreparer.this.synced = false;
            DocumentPreparer.this.callback = emitter;
            if (document.isServe2()) {
                // A document already in preparation succeeds at once, with no connectivity or
                // status check and no new startPreparation call.
                if (document.isPreparing()) {
                    succeed(document);
                } else if (connectivityChecker.isConnected()) {
                    checkStatus();
                } else {
                    failWithMessage(R.string.message_error_start_preparation_document_internet);
                }
            } else {
                failWithMessage(R.string.message_error_start_preparation_document_invalid);
            }
        });
    }

    /**
     * Receives synchronization progress messages
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSynchronizationEvent(SyncMessage message) {
        if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
            // Unregistering before the retry means later SYNC_END events cannot run checkStatus
            // again for an attempt that has already ended.
            EventBusUtils.unregisterIfNeeded(this);
            synced = true;
            // Synced! Retry
            Query query = new Query();
            query.whereEquals("id", document.getValue2());
            query.whereEquals("type", document.getKindCode());

            // The document is reloaded by id and kind code, so the retry and any later
            // startPreparation use the synced data, including its priority.
            document = (Document) documentRepository.first(query);
            checkStatus();
        }
    }
}
