/*
 * Decides, from the Task in the launch extras, whether to resume an open document or start a new
 * one, and reports each step as a key/payload pair on a LiveData the activity observes. In serve
 * mode it fetches the order and resolves straight to OPEN_DOCUMENT or NEW_DOCUMENT. Otherwise it
 * looks up unclosed documents of the task's type and emits NEW_DOCUMENT, ONE_DOCUMENT or
 * MULTI_DOCUMENT from the value returned. The package-private observers write documentId and
 * document before calling emitByDocumentId or emitIfValid, so those fields only mean something
 * once the matching subscription completes.
 */
package net.taldatix.gotelgestalmacen.view.module.document.open;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.query.Query;
import task.filter.Task;
import app.model.base.KeyValuePair;
import app.util.FilterUtils;
import app.ui.livedata.queue.QueuedLiveData;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.restock.config.ArticleLinesFactory;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCallback;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;

public final class OpenDocumentViewModel extends ViewModel {
    /**
     * Lookup for the non-serve path; it receives buildQueryParams and reports through
     * DocumentIdObserver.
     */
    private final net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver documentLookup;
    /**
     * Source for the document to resume after the user picks resume in the one-document dialog.
     */
    private final DocumentSource serveDocumentUseCase;
    /**
     * Serve-mode source subscribed in initFromArguments; OpenDocumentErrorObserver turns its
     * errors into NOT_FOUND.
     */
    private final DocumentCallback fetchOrderUseCase;
    private Task documentData;
    /**
     * Taken from the task's "serve" extra, which defaults to false.
     */
    private boolean serveMode = false;

    /**
     * Package-private so the observers in this package can post to it; the key selects the
     * activity's action and the value is that action's payload.
     */
    final MutableLiveData<KeyValuePair<OpenDocumentState,Object>> state;
    long documentId;
    Document document;

    //region Methods

    private Query buildQueryParams () {
        Query query = new Query();
        // Reads the type from the task's extras under "data", so documentData must already be set
        // by initFromArguments.
        query.whereEquals("type", documentData.getExtras().get("data"));
        query.whereEquals("closed", false);
        return query;
    }

    final void emitByDocumentId () {
        // The value is read as a count: 0 gives NEW_DOCUMENT, 1 gives ONE_DOCUMENT titled with the
        // task name, and any other value, for example 4, gives MULTI_DOCUMENT carrying 4 for the
        // dialog message.
        switch ((int) documentId) {
            case 0:
                state.setValue(new KeyValuePair<>(OpenDocumentState.NEW_DOCUMENT));
                break;

            case 1:
                state.setValue(new KeyValuePair<>(OpenDocumentState.ONE_DOCUMENT, documentData.getName()));
                break;

            default:
                state.setValue(new KeyValuePair<>(OpenDocumentState.MULTI_DOCUMENT, documentId));
        }
    }

    final void emitIfValid () {
        // If FilterUtils.isValid rejects the stored document, the activity is told to create a new
        // document instead of opening one.
        if (FilterUtils.isValid(document)) {
            state.setValue(new KeyValuePair<>(OpenDocumentState.OPEN_DOCUMENT, document));
        }
        else state.setValue(new KeyValuePair<>(OpenDocumentState.NEW_DOCUMENT));
    }

    @Override
    protected void onCleared () {
        documentData = null;
        // Each use case is disposed here so that none of its subscriptions outlives the view
        // model.
        documentLookup.dispose();
        serveDocumentUseCase.dispose();
        fetchOrderUseCase.dispose();
    }

    //endregion

    public OpenDocumentViewModel (net.taldatix.gotelgestalmacen.domain.module.document.DocumentIdObserver lookupDocumentExistsUseCase, DocumentSource serveDocumentUseCase, DocumentCallback fetchOrderUseCase) {
        this.documentLookup = lookupDocumentExistsUseCase;
        this.serveDocumentUseCase = serveDocumentUseCase;
        this.fetchOrderUseCase = fetchOrderUseCase;
        state = new QueuedLiveData<>();
    }

    //region Public methods

    public void fetchServeDocument () {
        Query params = buildQueryParams();
        // Uses the same open-documents filter as the lookup, extended with the parameters from
        // ArticleLinesFactory.
        params.merge(ArticleLinesFactory.create());
        serveDocumentUseCase.onLoaded(params);
        serveDocumentUseCase.subscribe(new OpenDocumentObserver(this));
    }

    public Task getDocumentData () {
        return documentData;
    }

    public LiveData<KeyValuePair<OpenDocumentState,Object>> getState () {
        return state;
    }

    public void initFromArguments (Bundle data) {
        // Expects a non-null bundle holding a Task under "data"; a missing bundle or entry fails
        // on the next line.
        documentData = (Task) data.getSerializable("data");
        serveMode = (boolean) documentData.getExtra("serve", false);
        if (serveMode) {
            // The progress message is posted before subscribing, so the activity shows it while
            // the order loads.
            state.setValue(new KeyValuePair<>(OpenDocumentState.PROGRESS, R.string.message_order_receive));
            fetchOrderUseCase.subscribe(new OpenDocumentErrorObserver(this));
        }
        else {
            documentLookup.onChange(buildQueryParams());
            documentLookup.subscribe(new DocumentIdObserver(this));
        }
    }

    //endregion
}
