/*
 * Keeps the state of a paged, filterable document list and publishes each screen change as a
 * ViewState paired with a payload through one LiveData. On its first call, loadData builds a fixed
 * type filter from the screen's Bundle and configures the paging repository. After that,
 * hideLoading, canLoadMore, filterByName and the two event-bus handlers all reload through a new
 * DocumentsListObserver. The per-document actions (reopen, delete, resend, cancel preparation,
 * open and barcode search) each check a precondition on the document, hand it to one injected use
 * case and post a state. The instance registers on the event bus when built and unregisters,
 * disposing every use case, in onCleared.
 */
package net.taldatix.gotelgestalmacen.view.module.document.list;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.barcode.BarcodeData;
import domain.sync.SyncMessage;
import task.filter.Task;
import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.paging.PagedSource;
import app.repository.query.Query;
import app.util.EventBusUtils;
import app.util.FilterUtils;
import app.ui.livedata.queue.QueuedLiveData;
import app.filters.edit.FilterEditPresenter;
import app.filters.edit.FiltersView;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentCollection;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentReference;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;
import net.taldatix.gotelgestalmacen.view.module.document.list.filter.DocumentFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Provides direct access to the data being presented on the screen.
 */
public final class DocumentListViewModel
        extends ViewModel implements FiltersView {

    /**
     * Paged source for the list: loadData gives it the fixed filter, a page size and a text filter
     * provider, and getRepository also returns it to the filter framework.
     */
    private final DocumentCollection documentRepository;
    private final DocumentFlagObserver documentSender;
    private final DocumentStatusObserver documentSyncer;
    private final DocumentSource documentCaller;
    private final DocumentObserver documentDeliverer;
    /**
     * Stays null until the first loadData call, which uses that null as its cue to build the
     * filter and configure the repository; searchDocument also relies on it being set.
     */
    private Query filterQuery;
    private Task filterData;
    /**
     * True only when the Bundle's Task carried extras, meaning the type was fixed by the caller
     * and the filter screen is skipped.
     */
    private boolean filtered;
    private FilterEditPresenter navigator;

    /**
     * Methods such as reopenDocument and deleteDocument set it twice in a row, first a MESSAGE and
     * then the list state from showState.
     */
    final MutableLiveData<KeyValuePair<ViewState, Object>> state;

    /**
     * Package-visible and filled outside this class; null means no list has loaded yet, which
     * loadData checks. showState, getDocument and deleteDocument dereference it without a null
     * check, so it must be set before they run.
     */
    List<Document> documents;
    Document selectedDocument;

    public DocumentListViewModel(DocumentCollection documentRepository,
                                 DocumentFlagObserver documentSender,
                                 DocumentStatusObserver documentSyncer,
                                 DocumentSource documentCaller,
                                 DocumentObserver documentDeliverer,
                                 FilterEditPresenter navigator) {
        this.documentRepository = documentRepository;
        this.documentSender = documentSender;
        this.documentSyncer = documentSyncer;
        this.documentCaller = documentCaller;
        this.documentDeliverer = documentDeliverer;
        this.navigator = navigator;
        state = new QueuedLiveData<>();
        // Needed so onDocumentEvent and onSynchronizationEvent receive messages; onCleared undoes
        // it.
        EventBusUtils.registerIfNeeded(this);
    }

    /**
     * An empty list posts WITHOUT_DATA with the no-documents text resource; any other list posts
     * SHOW_DATA carrying the list object itself.
     */
    final void showState() {
        if (documents.isEmpty()) {
            state.setValue(new KeyValuePair<>(ViewState.WITHOUT_DATA, R.string.message_without_documents));
        } else {
            state.setValue(new KeyValuePair<>(ViewState.SHOW_DATA, documents));
        }
    }

    /**
     * Opens only when FilterUtils.isValid accepts selectedDocument; otherwise it logs and posts a
     * not-found MESSAGE instead of OPEN_DOCUMENT.
     */
    final void openDocumentState() {
        if (FilterUtils.isValid(selectedDocument)) {
            state.setValue(new KeyValuePair<>(ViewState.OPEN_DOCUMENT, selectedDocument));
        } else {
            Logger.debug("Documento no encontrado " + selectedDocument);
            state.setValue(new KeyValuePair<>(ViewState.MESSAGE, R.string.message_document_no_found));
        }
    }

    final void loadDocuments() {
        documentRepository.subscribe(new DocumentsListObserver(this));
    }

    /**
     * Acts only on a closed-but-unsent document. It clears the closed flag, passes the document to
     * the status use case, and subscribes a LoggingObserver, so the outcome is only logged. It
     * then republishes the current list.
     */
    public void reopenDocument(Document document) {
        if (!document.isClosedUnsent()) return;

        document.setClosed(false);
        documentSyncer.onStatusChanged(document);
        documentSyncer.subscribe(new LoggingObserver<>());
        state.setValue(new KeyValuePair<>(ViewState.MESSAGE, R.string.message_saved_document));
        Logger.debug("Documento reabierto " + document.toString());
        showState();
    }

    /**
     * Only when the repository accepts the text query does it post LOADING and then call
     * hideLoading, which resets the repository and reloads.
     */
    public void filterByName(String query) {
        if (documentRepository.applyQuery(query)) {
            showLoading();
            hideLoading();
        }
    }

    /*
     *  Looks up the scanned code as a document name within the current filter.
     */
    public void searchDocument(BarcodeData barcodeData) {
        Logger.debug("Buscando documento " + barcodeData.getCode());
        // Copies filterQuery into a new Query before adding the name condition, so the stored
        // filter is not changed by a scan. The search runs first and the SelectedDocumentObserver
        // subscribes after it.
        DocumentSource documentSource = documentCaller;
        Query query = new Query();
        query.merge(filterQuery);
        query.whereEquals("name", barcodeData.getCode());
        documentSource.onLoaded(query);
        documentCaller.subscribe(new SelectedDocumentObserver(this));
    }

    public void loadData(Bundle bundle) {
        // A descending-date order that is either merged into filterQuery or handed to the filter
        // screen as its template.
        Query query = new Query();
        query.orderByDescending("date");
        if (filterQuery == null) {
            filterQuery = new Query();
            // The Bundle must hold a Task under "data"; without one, hasExtras throws.
            filterData = (Task) bundle.getSerializable("data");
            if (filterData.hasExtras()) {
                // The extras' "data" value becomes the single allowed document type, and filtered
                // is set so the filter screen is skipped.
                filterQuery.whereEquals("type", filterData.getExtras().get("data"));
                filtered = true;
            }
            else {
                // Otherwise it collects the ordinal of each DocumentKind whose list permission
                // MenuHelper.matchesId accepts. For example, if only the kinds at ordinals 0 and 2
                // match, the filter becomes type IN (0, 2).
                List<Integer> queryType = new ArrayList<>();
                for (Document.DocumentKind documentKind : Document.DocumentKind.values()) {
                    if (MenuHelper.matchesId(documentKind.getPermListRes()))
                        queryType.add(documentKind.ordinal());
                }
                filterQuery.whereIn("type", queryType);
            }
            // These fixed parameters apply to every page, and each page holds 25 documents.
            documentRepository.setFixedParams(filterQuery);
            documentRepository.setPageSize(25);
            // Turns the free text typed by the user into one group, name contains term OR
            // destinationName contains term, so the OR stays inside its parentheses.
            documentRepository.setFilterProvider(term -> {
                Query groupQuery = new Query();
                groupQuery.beginGroup();
                groupQuery.whereContains("name", term);
                groupQuery.or();
                groupQuery.whereContains("destinationName", term);
                groupQuery.endGroup();
                return groupQuery;
            });
        }
        // No list yet: a caller-fixed type adds the date order and loads at once, while an open
        // list goes to the DocumentFilter screen first.
        if (documents == null) {
            if (filtered) {
                filterQuery.merge(query);
                hideLoading();
            } else {
                navigator.startWithTemplate(this, DocumentFilter.class, query);
            }
        } else {
            // A list already exists, for example after the screen is recreated, so it is
            // republished without reloading.
            showState();
        }
    }

    @Override
    public void hideLoading() {
        // Despite its name, this reloads the list by resetting the repository with a fresh
        // DocumentsListObserver, and the event handlers below use it that way.
        documentRepository.reset(new DocumentsListObserver(this));
    }

    @Override
    public PagedSource getRepository() {
        return documentRepository;
    }

    @Override
    public void showName(String query) {
        state.setValue(new KeyValuePair<>(ViewState.FILTER_NAME, query));
    }

    @Override
    public void showLoading() {
        state.setValue(new KeyValuePair<>(ViewState.LOADING));
    }

    @Override
    protected void onCleared() {
        // Unregisters first so no bus event can trigger a reload while the use cases are being
        // disposed. The list is emptied rather than nulled.
        EventBusUtils.unregisterIfNeeded(this);
        documentRepository.dispose();
        documentSender.dispose();
        documentSyncer.dispose();
        documentCaller.dispose();
        documentDeliverer.dispose();
        filterQuery = null;
        filterData = null;
        selectedDocument = null;
        navigator = null;
        if (documents != null) {
            documents.clear();
        }
    }

    /*
     * Reloads the list whenever a document event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDocumentEvent(DocumentReference event) {
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SyncMessage message) {
        // Only the SYNC_END stage reloads the list; every other stage is ignored.
        if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
            hideLoading();
        }
    }

    public void deleteDocument(Document document) {
        // Acts only on finished documents. It removes the document from the local list straight
        // after handing it to the flag use case, without waiting for the result, and then
        // republishes the list.
        if (!document.isFinished()) return;

        documentSender.onFlagChanged(document);
        documentSender.subscribe(new LoggingObserver<>());
        // update list
        documents.remove(document);
        state.setValue(new KeyValuePair<>(ViewState.MESSAGE, R.string.message_document_deleted));
        Logger.debug("Documento eliminado " + document.toString());
        showState();
    }

    public void resendDocument(Document document) {
        // Acts only on a sent-and-closed document. It clears the sent flag so the status use case
        // sends it again, and SyncSendObserver handles the outcome.
        if (!document.isSentAndClosed()) return;

        document.setSent(false);
        documentSyncer.onStatusChanged(document);
        documentSyncer.subscribe(new SyncSendObserver(this));
        state.setValue(new KeyValuePair<>(ViewState.MESSAGE, R.string.message_saved_document));
        Logger.debug("Documento reenviado " + document.toString());
        showState();
    }

    /*
     *  Returns the document at the given position, or null past the end of the list.
     */
    public Document getDocument(int position) {
        // Only the upper bound is checked, so a negative position still throws from the list.
        if (position >= documents.size()) {
            return null;
        }
        return documents.get(position);
    }

    public FilterEditPresenter getNavigator() {
        return navigator;
    }

    public LiveData<KeyValuePair<ViewState, Object>> getState() {
        return state;
    }

    public boolean isFiltered() {
        return filtered;
    }

    public boolean canLoadMore() {
        // Returns whatever updatePage reports, and every call subscribes another
        // DocumentsListObserver.
        return documentRepository.updatePage(new DocumentsListObserver(this));
    }

    public void cancelPreparation(Document document) {
        // Acts only when the document can be marked pending to serve. PROGRESS is posted before
        // the change starts, and DocumentsErrorObserver receives the result.
        if (!document.canMarkPendingServe()) return;

        state.setValue(new KeyValuePair<>(ViewState.PROGRESS, R.string.message_cancel_preparation_document));
        Logger.debug("Documento no servido " + document.toString());
        documentDeliverer.onChanged(document);
        documentDeliverer.subscribe(new DocumentsErrorObserver(this));
    }

    /*
     *  It opens the document that we put in a selected document object
     */
    public void openDocument(Document document) {
        Logger.debug("Abriendo documento " + document.toString());
        // The document must be stored first, because openDocumentState reads selectedDocument.
        this.selectedDocument = document;
        openDocumentState();
    }



}
