/*
 * Holds the serving screen's state: which lines are shown, how they are sorted, which line comes
 * next and whether serving may go on. Every result reaches the activity as a KeyValuePair of
 * ServeEvent and payload set on the inherited state LiveData, and the create methods map the base
 * class's outcomes to these events. onDocumentReady must run before lines are added, because it
 * sets the filter, the stored sort order and the line counter. loadLines then sorts the document's
 * lines through the sorter and shows them when it completes, while startPreparation works through
 * the change source; both sources are disposed in onCleared.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.serve;

import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleListener;
import app.barcode.BarcodeData;
import domain.plan.Plan;
import app.session2.Preferences;
import app.util.EventBusUtils;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.message.log.Logger;
import app.menu2.MenuHelper;
import app.repository.ChangeEvent;
import app.resources2.TextResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import net.taldatix.core.domain.monitorization.exception.ResourceException;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineListener;
import net.taldatix.gotelgestalmacen.document.line.DocumentLineSorter;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncomplete;
import net.taldatix.gotelgestalmacen.feature.module.reasonincomplete.ReasonIncompleteProvider;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentChangeObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentFlagObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentReference;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentSource;
import net.taldatix.gotelgestalmacen.domain.module.document.DocumentStatusObserver;
import net.taldatix.gotelgestalmacen.domain.module.document.PreparationStatusException;
import net.taldatix.gotelgestalmacen.document.base.DocumentViewModel;

public final class ServeDocumentViewModel
        extends DocumentViewModel<ServeEvent> {
    private final DocumentChangeObserver documentManager;
    private final ReasonIncompleteProvider stockRepository;
    private final DocumentLineSorter lineRepository;
    private final Preferences settingsStore;
    private List<DocumentLine> servedLines;
    /**
     * Last line passed to addOrUpdateLine; nextPendingLine starts its search just after it.
     */
    private DocumentLine currentLine;
    /**
     * Restored from the preferences in onDocumentReady and written back by changeSortOrder.
     */
    private DocumentLine.SortOrder sortOrder;
    /**
     * Next status number for lines that have none; it is created in onDocumentReady, so
     * addOrUpdateLine needs the document to be ready first.
     */
    private AtomicInteger lineCounter;

    //region Variables
    private ServeFilter filter;
    //endregion

    //region Constructores
    public ServeDocumentViewModel(final ArticleListener articleListener,
                                  final ArticleCatalog catalog,
                                  final DocumentSource documentProvider,
                                  final DocumentStatusObserver updater,
                                  final DocumentFlagObserver flagHolder,
                                  final DocumentLineListener linesProvider,
                                  final DocumentChangeObserver documentManager,
                                  final ReasonIncompleteProvider stockRepository,
                                  final DocumentLineSorter lineRepository,
                                  final Preferences settingsStore, final TextResolver textResolver) {
        super(articleListener, catalog, documentProvider, updater, flagHolder, linesProvider, textResolver);

        this.documentManager = documentManager;
        this.stockRepository = stockRepository;
        this.lineRepository = lineRepository;
        this.settingsStore = settingsStore;

        servedLines = new ArrayList<>();
        // SERVED only until onDocumentReady, where resetFilter picks ALL or PENDING.
        filter = ServeFilter.SERVED;
    }
    //endregion

    //region Métodos de creación
    @Override
    protected KeyValuePair<ServeEvent, Object> createDocumentState(final Document document) {
        return new KeyValuePair<>(ServeEvent.DOCUMENT, document);
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createSyncErrorState() {
        return new KeyValuePair<>(ServeEvent.ERROR_SENDING);
    }

    /**
     * An incomplete document closes the screen.
     */
    @Override
    protected KeyValuePair<ServeEvent, Object> createIncompleteState() {
        return new KeyValuePair<>(ServeEvent.EXIT);
    }

    /**
     * Lines still pending make the activity ask, through confirmDeleteDocument, whether to delete
     * the document.
     */
    @Override
    protected KeyValuePair<ServeEvent, Object> createLinesPendingState() {
        return new KeyValuePair<>(ServeEvent.INVALID_DOCUMENT);
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createLineState(final DocumentLine line) {
        return new KeyValuePair<>(ServeEvent.LINE, line);
    }

    /**
     * Both barcode events carry the scanned code, which the activity formats into its error
     * message.
     */
    @Override
    protected KeyValuePair<ServeEvent, Object> articleStateFromBarcode(final BarcodeData barcodeData) {
        return new KeyValuePair<>(ServeEvent.NOT_FOUND_IN_DOCUMENT, barcodeData.getCode());
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createLinesState(final List<DocumentLine> lines) {
        return new KeyValuePair<>(ServeEvent.LINES, lines);
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createBarcodeState(final BarcodeData barcodeData) {
        return new KeyValuePair<>(ServeEvent.NOT_FOUND, barcodeData.getCode());
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createEmptyState() {
        return new KeyValuePair<>(ServeEvent.NOT_LINES);
    }

    /**
     * Base-class messages are posted as PROGRESS, so the activity shows the resource id as
     * progress.
     */
    @Override
    protected KeyValuePair<ServeEvent, Object> createMessageState(int messageRes) {
        return new KeyValuePair<>(ServeEvent.PROGRESS, messageRes);
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createUnsentState() {
        return new KeyValuePair<>(ServeEvent.SAVED);
    }

    @Override
    protected KeyValuePair<ServeEvent, Object> createSyncSuccessState() {
        return new KeyValuePair<>(ServeEvent.SAVED_AND_SENT);
    }
    //endregion

    //region Métodos
    private boolean canServeInOrder() {
        if (document.getKind() == Document.DocumentKind.SERVE_PURCHASE_ORDER) {
            return MenuHelper.matchesId(R.string.perm_serve_in_order_purchase);
        } else if (document.getKind() == Document.DocumentKind.SERVE_SALES_ORDER) {
            return MenuHelper.matchesId(R.string.perm_serve_in_order_sales);
        }

        return false;
    }

    /**
     * Returns early for the current filter, so the lines are not reloaded and FILTER_STATUS is not
     * posted again; otherwise the lines are shown again through getLines and the new ordinal goes
     * to the activity.
     */
    private void setFilter(ServeFilter filter) {
        if (this.filter == filter) {
            return;
        }

        this.filter = filter;
        showLines();
        state.setValue(new KeyValuePair<>(ServeEvent.FILTER_STATUS, filter.ordinal()));
    }

    /**
     * Unlike setFilter this does not reload the lines; onDocumentReady loads them right after
     * calling it.
     */
    private void resetFilter() {
        filter = document.isClosed() ? ServeFilter.ALL : ServeFilter.PENDING;
        state.setValue(new KeyValuePair<>(ServeEvent.FILTER_STATUS, filter.ordinal()));
    }

    public boolean hasIncompletePermission() {
        return MenuHelper.matchesAnyId(R.string.perm_serve_document_incomplete,
                R.string.perm_serve_document_pending);
    }

    public boolean canSendLines() {
        return hasPendingPermission() || isSent();
    }

    public boolean hasPendingPermission() {
        return document.isPreparing();
    }

    public boolean canCompleteDocument() {
        return document.isFullyServed();
    }

    /**
     * True only for an open serve-order document that is not yet preparing, the case in which the
     * activity offers to start preparation.
     */
    public boolean canSelectLines() {
        return !document.isClosed() && document.isServeOrder2() && !document.isPreparing();
    }

    public boolean canSortLines() {
        return !isSent() && document.isPreparing() && document.isServe2();
    }

    @Override
    protected List<DocumentLine> getLines() {
        // PENDING keeps the lines whose isDone() is false, and SERVED keeps those where
        // it is true. ALL, or a closed document, returns the full list. servedLines caches the
        // last result.
        if (!document.isClosed() && filter != ServeFilter.ALL) {
            servedLines = new ArrayList<>();

            if (filter == ServeFilter.PENDING) {
                for (DocumentLine currentLine : document.getLines()) {
                    if (!currentLine.isDone()) {
                        servedLines.add(currentLine);
                    }
                }
            } else {
                for (DocumentLine currentLine : document.getLines()) {
                    if (currentLine.isDone()) {
                        servedLines.add(currentLine);
                    }
                }
            }
            return servedLines;
        } else {
            servedLines = document.getLines();
        }

        return document.getLines();
    }

    public void finishDocument() {
        // Saving requires at least one served line. After that, every line that is not served is
        // removed before the document is closed and sent.
        if (!document.hasServedLine()) {
            state.setValue(new KeyValuePair<>(ServeEvent.ERROR, R.string.message_any_line_served));
            return;
        }

        document.keepOnlyServedLines();
        closeAndSend();
    }

    public ServeFilter getFilter() {
        return filter;
    }

    public ReasonIncompleteProvider getStockRepository() {
        return stockRepository;
    }

    /**
     * Busca la siguiente linea pendiente.
     *
     * @return Linea pendiente o null
     */
    public DocumentLine nextPendingLine() {
        if (document.isFullyServed()) {
            return null;
        }

        int start = document.getLines().indexOf(currentLine);
        final int count = document.getLines().size();
        if (start < 0 || start >= count - 1) {
            start = 0;
        } else {
            start++;
        }

        for (int i = start; i < count; i++) {
            final DocumentLine line = document.getLines().get(i);
            if (line.isDone()) {
                // The wrap happens only when the scan did not begin at 0, because a scan from 0
                // has already covered every line.
                if (start > 0 && i == count - 1) {
                    i = -1;
                }
            } else {
                return line;
            }
        }

        return null;
    }

    public DocumentLine.SortOrder getSortOrder() {
        return sortOrder;
    }

    public void showPending() {
        setFilter(ServeFilter.PENDING);
    }

    public void showServed() {
        setFilter(ServeFilter.SERVED);
    }

    public void showAll() {
        setFilter(ServeFilter.ALL);
    }

    @Override
    protected void onDocumentReady() {
        // Order matters here: the filter and sort order must be set before loadLines reads them.
        resetFilter();

        sortOrder = DocumentLine.SortOrder.get(settingsStore.getInt("sdl", 0));
        // The counter starts one above the number of distinct line types, so 3 types give 4 to the
        // first line added without a status.
        lineCounter = new AtomicInteger(document.countDistinctLineTypes() + 1);

        loadLines();

        Logger.debugFormat("Documento %s inicializado", document.getTitle());
    }

    @Override
    protected void showLineState(DocumentLine line) {
        // A line can be served out of order only if the line just before it already
        // isDone. Otherwise the user is pointed at the line that should come next.
        if (canServeInOrder() && !line.isDone()) {
            final int lineIndex = document.getLines().indexOf(line);
            // Index 0, or -1 for a line not in the list, has no predecessor, so the line is served
            // normally.
            if (lineIndex <= 0) {
                //Primera linea
                super.showLineState(line);
                return;
            }

            final int prevLine = lineIndex - 1;
            if (document.getLine(prevLine).isDone()) {
                //La línea anterior ya está servida
                super.showLineState(line);
                return;
            }

            boolean found = false;
            if (prevLine == 0) {
                //La anterior es la primera linea
                state.setValue(new KeyValuePair<>(ServeEvent.SERVE_IN_ORDER,
                        document.getLine(prevLine).getDescription()));
                found = true;
            } else {
                //Buscamos la última servida anterior
                for (int i = prevLine; i >= 0; i--) {
                    final DocumentLine currentLine = document.getLine(i);
                    if (currentLine.isDone()) {
                        final DocumentLine nextLine = document.getLine(i + 1);
                        state.setValue(new KeyValuePair<>(ServeEvent.SERVE_IN_ORDER,
                                nextLine.getDescription()));
                        found = true;
                        break;
                    }
                }
            }

            // No earlier line isDone, so serving has to start at the first line.
            if (!found) {
                //Ninguna anterior servida
                state.setValue(new KeyValuePair<>(ServeEvent.SERVE_IN_ORDER,
                        getLine(0).getDescription()));
            }
        } else {
            super.showLineState(line);
        }
    }

    @Override
    public void addOrUpdateLine(final DocumentLine line) {
        // currentLine is recorded first so the next nextPendingLine search continues after this
        // line; a line that already has a status keeps it, and any other takes the next counter
        // value.
        currentLine = line;
        if (!line.hasStatus()) {
            line.setStatus(lineCounter.getAndIncrement());
        }
        super.addOrUpdateLine(line);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Empties the cached list and disposes both sources, so their subscriptions end with the
        // view model.
        servedLines.clear();
        documentManager.dispose();
        stockRepository.dispose();
    }

    public void requestMenuRefresh() {
        // The menu can be created before the document loads, and refreshMenu reads the document,
        // so no event is posted until then.
        if (document == null) {
            return;
        }

        state.setValue(new KeyValuePair<>(ServeEvent.MENU));
    }

    public void onEvent(Item item) {
        // A ReasonIncomplete from the picker marks the document incomplete and sends it; an
        // Article is treated as if its code had been scanned, with BarcodeData built from it
        // before onArticleLoaded.
        if (item instanceof ReasonIncomplete) {
            document.markIncomplete((ReasonIncomplete) item);
            closeAndSend();
        } else if (item instanceof Article) {
            article = (Article) item;
            scannedBarcode = new BarcodeData(article.getCode());

            onArticleLoaded();
        }
    }

    @Override
    protected DocumentLine findPendingLine() {
        Plan currentPlan = findStockLine();
        DocumentLine result = null;
        for (DocumentLine currentLine : document.getLines()) {
            if (!currentLine.getArticle().equals(article)) {
                continue;
            }

            // Only lines of the scanned article are checked. With no stock plan, the first line
            // whose isDone() is false wins. Otherwise, the line whose pack equals the
            // plan wins.
            if (currentPlan == null ? !currentLine.isDone()
                    : Objects.equals(currentLine.getPack(), currentPlan)) {
                result = currentLine;
                break;
            }

            // The first article line that does not match is kept as a fallback and given the plan
            // as its pack, and a later matching line still replaces it. Example with no plan: done
            // line A1 becomes the fallback, then undone A2 matches and is returned; if every A
            // line is done, A1 is returned.
            if (result == null) {
                currentLine.setPack(currentPlan);
                result = currentLine;
            }
        }

        return result;
    }

    /**
     * The new order comes from SortOrder.update on the current order; the lines are reloaded in
     * that order and its value is stored so onDocumentReady restores it next time.
     */
    public void changeSortOrder(DocumentLine.SortOrder sortOrder) {
        this.sortOrder = this.sortOrder.update(sortOrder);
        loadLines();
        settingsStore.putInt("sdl", this.sortOrder.getValue());
    }
    //endregion

    public void resetLine(DocumentLine line) {
        // Resets the line and refreshes the document so the lists and filters show the change.
        line.resetLine();
        refreshDocument();
    }

    /**
     * Posts the progress message, hands the document to the change source and subscribes; the
     * outcome arrives through PreparationObserver.
     */
    public void startPreparation() {
        state.setValue(new KeyValuePair<>(ServeEvent.PROGRESS, R.string.message_starting_preparation_document));
        documentManager.onDocumentChanged(document);
        documentManager.subscribe(new PreparationObserver());

        Logger.debug("Iniciando preparación documento " + document.toString());
    }

    protected void loadLines() {
        // An empty filtered list shows the document header and the empty state without sorting.
        // Otherwise the document's full list, not the filtered one, is sorted using the document
        // location, and the lines are shown when the sorter completes.
        if (getLines().isEmpty()) {
            showDocumentState();
            state.setValue(createEmptyState());
            return;
        }

        lineRepository.sortLines(sortOrder, document.getLines(),
                document.getLocation());

        lineRepository.subscribe(new CompletionObserver());
    }

    //region Clases internas
    private final class CompletionObserver extends LoggingObserver<Boolean> {
        @Override
        public void onComplete() {
            showDocumentState();
            showLines();
        }
    }

    /**
     * onNext replaces the view model's document with the prepared one, which onComplete then posts
     * before switching to the pending filter.
     */
    private final class PreparationObserver extends LoggingObserver<Document> {
        @Override
        public void onError(Throwable t) {
            // A preparation-status failure broadcasts a DELETE change for the document and posts
            // its code, and the activity closes after showing its dialog. A resource failure posts
            // its own code, and any other error is logged by the base observer and posted with a
            // generic message.
            if (t instanceof PreparationStatusException) {
                EventBusUtils.postEvent(new DocumentReference(ChangeEvent.ChangeKind.DELETE,
                        document));
                state.setValue(new KeyValuePair<>(ServeEvent.CANNOT_START_PREPARATION,
                        ((PreparationStatusException) t).getCode()));
            } else if (t instanceof ResourceException) {
                state.setValue(new KeyValuePair<>(ServeEvent.INVALID_PREPARATION,
                        ((ResourceException) t).getCode()));
            } else {
                super.onError(t);

                state.setValue(new KeyValuePair<>(ServeEvent.INVALID_PREPARATION, R.string.message_error_start_preparation_document_unknown));
            }
        }

        @Override
        public void onNext(Document document) {
            ServeDocumentViewModel.this.document = document;
        }

        @Override
        public void onComplete() {
            state.setValue(new KeyValuePair<>(ServeEvent.START_PREPARATION, document));
            // Runs after START_PREPARATION so the pending lines come from the prepared document;
            // it does nothing if the filter is already PENDING.
            setFilter(ServeFilter.PENDING);
        }
    }
    //endregion

}
