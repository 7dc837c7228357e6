/*
 * Loads one document by uuid, edits its lines and header fields, and saves, sends or deletes it
 * through injected repository objects. Each repository is first given a request or entity and then
 * subscribed to with a callback. Every outcome is pushed into the state LiveData as a KeyValuePair
 * from an abstract factory method, so each subclass sets the state keys and payloads. A scanned
 * barcode starts an article lookup whose result picks an unknown-barcode state, a pending line or
 * a new-article state. Saving a closed document posts a sync send, and the matching sync end
 * message becomes a success or error state.
 */
package net.taldatix.gotelgestalmacen.document.base;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleListener;
import app.barcode.BarcodeData;
import domain.base.NameEntity;
import domain.plan.Plan;
import domain.sync.SyncMessage;
import app.menu2.MenuHelper;
import app.message.log.Logger;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.repository.ChangeEvent;
import app.repository.query.Query;
import app.resources2.TextResolver;
import app.util.DateUtils;
import app.util.EventBusUtils;
import app.util.FilterUtils;
import app.util.RequestFactory;
import app.ui.livedata.queue.QueuedLiveData;
import app.ui.selectable.SelectableLauncher;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.restock.config.ArticleLinesFactory;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentReference;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the loaded document and drives the screen through KeyValuePair states that subclasses
 * build. It registers on the event bus in the constructor and unregisters in onCleared().
 */
public abstract class DocumentViewModel<T extends Enum> extends ViewModel {

    private final DocumentLineListener lineDeleter;
    private final DocumentStatusObserver documentSaver;
    private final DocumentSource documentLoader;
    private final ArticleListener articleRepository;
    private final ArticleCatalog searchRepository;
    private final DocumentFlagObserver documentDeleter;
    private final TextResolver settings;
    protected final MutableLiveData<KeyValuePair<T, Object>> state;
    /**
     * The last scanned barcode and the last article delivered by the lookup; findStockLine and
     * onArticleLoaded read both.
     */
    protected BarcodeData scannedBarcode;
    protected Article article;
    protected Document document;
    /**
     * Set only after a closed document is saved and the send has been posted;
     * onSynchronizationEvent ignores sync messages until then and clears it at SYNC_END.
     */
    private final AtomicBoolean syncPending;

    public DocumentViewModel(ArticleListener articleRepository, ArticleCatalog searchRepository,
                             DocumentSource documentLoader, DocumentStatusObserver documentSaver,
                             DocumentFlagObserver documentDeleter, DocumentLineListener lineDeleter,
                             TextResolver settings) {
        this.articleRepository = articleRepository;
        this.searchRepository = searchRepository;
        this.documentLoader = documentLoader;
        this.documentSaver = documentSaver;
        this.documentDeleter = documentDeleter;
        this.lineDeleter = lineDeleter;
        this.settings = settings;
        state = new QueuedLiveData<>();

        syncPending = new AtomicBoolean(false);

        EventBusUtils.registerIfNeeded(this);
    }

    private void loadDocument(String uuid) {
        // A model kept across a rotation already holds the document and goes straight to showing
        // lines. A fresh load matches the uuid and merges in the article-lines selection, and
        // LoadCallback stores the document and calls onDocumentReady.
        if (document == null) {
            Logger.debug("Cargando documento " + uuid);
            Query query = new Query();
            query.whereEquals("uuid", uuid);
            query.merge(ArticleLinesFactory.create());
            documentLoader.onLoaded(query);
            documentLoader.subscribe(new LoadCallback());
        } else {
            onDocumentLoaded();
        }
    }

    private void saveDocument(boolean sendAfterSaving) {
        // Sending sets today as the end date and closes the document before saving. SaveCallback
        // then sees isClosed() as true and posts the sync send; a plain save leaves the document
        // open and ends in the unsent state.
        if (sendAfterSaving) {
            state.setValue(createMessageState(R.string.message_saving_and_sending));

            document.setDateEnd(DateUtils.today());
            document.close();

            Logger.debug("Guardando y enviado documento " + document.toString());
        } else {
            state.setValue(createMessageState(R.string.message_saving));

            Logger.debug("Guardando documento " + document.toString());
        }

        documentSaver.onStatusChanged(document);
        documentSaver.subscribe(new SaveCallback());
    }

    protected KeyValuePair<T, Object> articleStateFromBarcode(BarcodeData barcode) {
        return createBarcodeState(barcode);
    }

    public String getDocumentTitle() {
        // Uses the document number when it has one, otherwise the formatted name of the document
        // kind.
        return document.hasNumber() ? document.getNumber() :
                settings.format(document.getKind().getNameRes());
    }

    public Document.DocumentKind getDocumentType() {
        return document.getKind();
    }

    public boolean isSent() {
        return document.isClosed();
    }

    public void selectLine(DocumentLine line) {
        Logger.debug("Abriendo línea " + line.toString());

        showLineState(line);
    }

    public void onCloseRequested() {
        // Not editable gives the incomplete state. Editable but unchecked deletes the document
        // when it has no lines, otherwise it gives the lines-pending state. Checked saves without
        // sending. For example, an editable, unchecked document with zero lines is deleted on
        // back.
        if (!document.isEditable()) {
            state.setValue(createIncompleteState());
        } else if (!document.isChecked()) {
            if (document.getLines().isEmpty()) {
                deleteDocument();
            } else {
                state.setValue(createLinesPendingState());
            }
        } else {
            saveDocument(false);
        }
    }

    protected void persistDocument() {
        // A document that fails FilterUtils.isValid is deleted instead of saved, and in both cases
        // the result is only logged.
        if (FilterUtils.isValid(document)) {
            documentSaver.onStatusChanged(document);
            documentSaver.subscribe(new LoggingObserver<>());

            Logger.debug("Documento guardado " + document.toString());
        } else {
            documentDeleter.onFlagChanged(document);
            documentDeleter.subscribe(new LoggingObserver<>());

            Logger.debug("Documento eliminado " + document.toString());
        }
    }

    public void onBarcodeScanned(BarcodeData barcode) {
        state.setValue(createMessageState(R.string.message_check_article));

        scannedBarcode = barcode;

        // The lookup by the scanned code also selects image, packs and warehouse articles.
        // ArticleLoadCallback keeps the last article delivered and calls onArticleLoaded when the
        // stream completes.
        Query query = RequestFactory.buildCodeRequest(barcode.getCode());
        query.addSelect("image");
        query.addSelect("packs");
        query.addSelect("warehouseArticles");
        articleRepository.addListener(query);
        articleRepository.subscribe(new ArticleLoadCallback());
    }

    public void loadFromArguments(Bundle extras) {
        // The extras must not be null, and the uuid is read from "document".
        loadDocument(extras.getString("document"));
    }

    protected void updateDelivery(String delivery) {
        document.setCustomerName(delivery);

        persistDocument();

        showDocumentState();
    }

    protected void updateReference(String reference) {
        document.setComments(reference);

        persistDocument();

        showDocumentState();
    }

    protected void showLineState(DocumentLine line) {
        state.setValue(createLineState(line));
    }

    protected void showDocumentState() {
        state.setValue(createDocumentState(document));
    }

    protected void onArticleLoaded() {
        // An invalid article gives the barcode state. A valid one prefers a pending line found by
        // the subclass; otherwise it uses articleStateFromBarcode, which subclasses may override.
        if (!FilterUtils.isValid(article)) {
            state.setValue(createBarcodeState(scannedBarcode));
        } else {
            DocumentLine pendingLine = findPendingLine();
            if (pendingLine != null) {
                showLineState(pendingLine);
            } else {
                state.setValue(articleStateFromBarcode(scannedBarcode));
            }
        }
    }

    protected void refreshDocument() {
        // The lines are shown first, then persistDocument saves or deletes the document.
        showLines();

        persistDocument();
    }

    protected void showLines() {
        if (getLines().isEmpty()) {
            state.setValue(createEmptyState());
        } else {
            state.setValue(createLinesState(getLines()));
        }
    }

    public void addOrUpdateLine(DocumentLine newLine) {
        // indexOf relies on DocumentLine.equals, so a returned line equal to an existing one
        // replaces it at the same position; any other line is appended.
        int linePosition = document.getLines().indexOf(newLine);
        if (linePosition >= 0) {
            document.getLines().set(linePosition, newLine);
        } else {
            document.getLines().add(newLine);
        }

        refreshDocument();
    }

    @Override
    protected void onCleared() {
        // Unregisters from the event bus, drops the article and document references, and disposes
        // every repository, so pending work stops with the model.
        EventBusUtils.unregisterIfNeeded(this);

        article = null;
        document = null;

        articleRepository.dispose();
        searchRepository.dispose();
        documentLoader.dispose();
        documentSaver.dispose();
        documentDeleter.dispose();
        lineDeleter.dispose();
    }

    public boolean canShowReference() {
        return MenuHelper.matchesId(R.string.perm_show_reference);
    }

    public void closeAndSend() {
        saveDocument(true);
    }

    public void deleteDocument() {
        documentDeleter.onFlagChanged(document);
        documentDeleter.subscribe(new DeleteCallback());

        Logger.debug("Documento eliminado " + document.toString());
    }

    public void removeLine(DocumentLine line) {
        // The line leaves the in-memory list before lineDeleter is told about it; refreshDocument
        // then updates the screen and persists the document.
        getLines().remove(line);

        lineDeleter.onLineChanged(line);
        lineDeleter.subscribe(new LoggingObserver<>());

        Logger.debug("Línea eliminada " + line.toString());

        refreshDocument();
    }

    protected void onDocumentLoaded() {
        showLines();

        Logger.debugFormat("Documento %s cargado", document.getTitle());
    }

    abstract protected KeyValuePair<T, Object> createDocumentState(Document document);

    abstract protected KeyValuePair<T, Object> createSyncErrorState();

    abstract protected KeyValuePair<T, Object> createIncompleteState();

    abstract protected KeyValuePair<T, Object> createLinesPendingState();

    abstract protected KeyValuePair<T, Object> createLineState(DocumentLine line);

    abstract protected KeyValuePair<T, Object> createLinesState(List<DocumentLine> lines);

    abstract protected KeyValuePair<T, Object> createBarcodeState(BarcodeData barcode);

    abstract protected KeyValuePair<T, Object> createEmptyState();

    abstract protected KeyValuePair<T, Object> createMessageState(int messageRes);

    abstract protected KeyValuePair<T, Object> createUnsentState();

    abstract protected KeyValuePair<T, Object> createSyncSuccessState();

    abstract protected void onDocumentReady();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationEvent(SyncMessage message) {
        // Messages are ignored unless this model started the sync, and of the stages only SYNC_END
        // changes state.
        if (!syncPending.get()) {
            return;
        }

        if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
            syncPending.set(false);

            if (message.getStatus() == SyncMessage.SyncStatus.SUCCESSFUL) {
                state.setValue(createSyncSuccessState());
            } else {
                state.setValue(createSyncErrorState());
            }
        }
    }

    public NameEntity getWarehouse() {
        return document.createReference();
    }

    public int getLabelRes() {
        return document.getLabelRes();
    }

    public Document getDocument() {
        return document;
    }

    abstract protected DocumentLine findPendingLine();

    public DocumentLine getLine(int position) {
        // Positions at or past the end return null instead of throwing.
        if (position >= getLines().size()) {
            return null;
        }
        return getLines().get(position);
    }

    protected List<DocumentLine> getLines() {
        return document.getLines();
    }

    /**
     * Both search builders set their query, a page size of 25 and the search filter on the same
     * searchRepository, so the query from the last call is the one in effect.
     */
    public ArticleCatalog buildArticleSearch() {
        Query query = new Query();
        query.addSelect("image");
        query.addSelect("family");
        query.addSelect("packs");
        query.addSelect("warehouseArticles");
        query.orderByAscending("name");
        searchRepository.setFixedParams(query);
        searchRepository.setPageSize(25);
        searchRepository.setFilterProvider(SelectableLauncher.buildSearchQuery());
        return searchRepository;
    }

    public ArticleCatalog buildArticleSearchById() {
        Query query = new Query();
        // Limits results to ids of items already in the document, and unlike buildArticleSearch it
        // does not select warehouse articles.
        query.whereIn("id", document.getItemIds());
        query.addSelect("image");
        query.addSelect("family");
        query.addSelect("packs");
        query.orderByAscending("name");
        searchRepository.setFixedParams(query);
        searchRepository.setPageSize(25);
        searchRepository.setFilterProvider(SelectableLauncher.buildSearchQuery());
        return searchRepository;
    }

    public NameEntity getDocumentOrigin() {
        return document.getLocation();
    }

    protected Plan findStockLine() {
        // Needs article and scannedBarcode to be set. It returns the pack whose description value
        // equals the scanned code, or null when the article has no packs or none of them matches.
        if (!article.hasPacks()) {
            return null;
        }
        for (Plan pack : article.getPacks()) {
            if (pack.getDescription().getValue().equals(scannedBarcode.getCode())) {
                return pack;
            }
        }
        return null;
    }

    public LiveData<KeyValuePair<T, Object>> getState() {
        return state;
    }

    private final class ArticleLoadCallback extends LoggingObserver<Article> {

        @Override
        public void onComplete() {
            onArticleLoaded();
        }

        @Override
        public void onNext(Article article) {
            DocumentViewModel.this.article = article;
        }

    }

    private final class DeleteCallback extends LoggingObserver<Boolean> {

        @Override
        public void onComplete() {
            // Posts a DELETE change event for the document and then shows the incomplete state.
            EventBusUtils.postEvent(new DocumentReference(ChangeEvent.ChangeKind.DELETE, document));

            state.setValue(DocumentViewModel.this.createIncompleteState());
        }
    }

    private final class SaveCallback extends LoggingObserver<Boolean> {

        @Override
        public void onComplete() {
            // Posts an UPDATE change event. Only a closed document goes on to the sync send; an
            // open one shows the unsent state.
            EventBusUtils.postEvent(new DocumentReference(ChangeEvent.ChangeKind.UPDATE, document));

            if (document.isClosed()) {
                syncPending.set(true);
                EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC_SEND));
            } else {
                state.setValue(createUnsentState());
            }
        }
    }

    private final class LoadCallback extends LoggingObserver<Document> {

        @Override
        public void onNext(Document document) {
            // Stores each document delivered; onComplete then hands over to the subclass through
            // onDocumentReady.
            DocumentViewModel.this.document = document;
        }

        @Override
        public void onComplete() {
            onDocumentReady();
        }
    }

}
