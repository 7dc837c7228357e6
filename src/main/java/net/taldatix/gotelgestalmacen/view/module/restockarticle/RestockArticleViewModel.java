/*
 * Drives the restock screen: loads a paged list of articles waiting for restock and the working
 * warehouse, and turns each load, selection, scan and restock into one event on a single LiveData
 * stream. The article provider and the warehouse editor report back through inner observers, which
 * fill the articles and warehouse fields and then publish. initialize must run first, since it
 * sets the query and page size and starts both loads. A restock is saved through the history
 * callback, and the article leaves the list only when that save completes.
 */
package net.taldatix.gotelgestalmacen.view.module.restockarticle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.article.Article;
import app.barcode.BarcodeData;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.LoggingObserver;
import app.repository.query.Query;
import app.session2.Preferences;
import app.ui.livedata.queue.QueuedLiveData;
import app.util.EventBusUtils;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseEditor;
import domain.plan.Plan;
import domain.sync.SyncMessage;

import java.util.List;

import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticleListProvider;
import net.taldatix.gotelgestalmacen.restock.history.RestockArticleHistory;
import net.taldatix.gotelgestalmacen.restock.history.RestockHistoryCallback;

/**
 * Keeps the articles waiting to be restocked, oldest first, and the working warehouse (the one
 * saved under "wf", shared with the article list). Marking an article restocked stores a
 * RESTOCKED history entry and asks for a send synchronization.
 */
public final class RestockArticleViewModel extends ViewModel {

    /**
     * Every screen change goes through this stream as a pair of a RestockArticleEvent and its
     * payload: a string resource id, the article list, the warehouse or the scanned code.
     */
    final MutableLiveData<KeyValuePair<RestockArticleEvent, Object>> events;

    private final RestockArticleListProvider articleSource;
    private final WarehouseCollection warehouses;
    private final WarehouseEditor warehouseEditor;
    private final Preferences preferences;
    private final RestockHistoryCallback historyUpdater;

    /**
     * Null until the provider's first emission, which is why initialize uses it as its loaded
     * flag. The same list object is published with SHOW_DATA, so the removal in RestockedObserver
     * and the clear in onCleared change what the screen holds.
     */
    List<RestockArticle> articles;
    Warehouse warehouse;

    public RestockArticleViewModel(RestockArticleListProvider articleSource,
                                   WarehouseCollection warehouses,
                                   WarehouseEditor warehouseEditor,
                                   Preferences preferences,
                                   RestockHistoryCallback historyUpdater) {
        this.articleSource = articleSource;
        this.warehouses = warehouses;
        this.warehouseEditor = warehouseEditor;
        this.preferences = preferences;
        this.historyUpdater = historyUpdater;
        this.events = new QueuedLiveData<>();
    }

    /**
     * Setup runs once per view model; later calls only republish what is loaded.
     */
    public void initialize() {
        // Only the first call builds the query; later calls republish the held list and warehouse,
        // and the warehouse may still be null if no working warehouse was stored.
        if (articles == null) {
            Query query = new Query();
            query.addSelect("article.image");
            query.addSelect("article.packs");
            query.addSelect("article.warehouseArticles");
            query.addSelect("warehouse");
            articleSource.setFixedParams(query);
            articleSource.setPageSize(25);
            reload();
            loadWarehouse();
        } else {
            showArticles();
            events.setValue(new KeyValuePair<>(RestockArticleEvent.WAREHOUSE, warehouse));
        }
    }

    private void loadWarehouse() {
        // A stored id of 0 means no working warehouse yet.
        final long wid = preferences.getLong("wf", 0L);
        if (wid != 0L) {
            warehouseEditor.setId(wid);
            // WarehouseObserver keeps the last emitted warehouse and publishes WAREHOUSE only on
            // completion; with no stored id, warehouse stays null and no event is sent from here.
            warehouseEditor.subscribe(new WarehouseObserver());
        }
    }

    public void reload() {
        // Each call passes a fresh observer, whose onNext replaces the whole list rather than
        // appending to it and whose onComplete republishes it.
        articleSource.reset(new ArticlesObserver());
    }

    public boolean canLoadMore() {
        return articleSource.updatePage(new ArticlesObserver());
    }

    /**
     * Needs articles loaded. An empty list gives WITHOUT_DATA with a message id, so restocking the
     * last article gives RESTOCKED followed by WITHOUT_DATA.
     */
    void showArticles() {
        if (articles.isEmpty()) {
            events.setValue(new KeyValuePair<>(RestockArticleEvent.WITHOUT_DATA, R.string.message_without_data));
        } else {
            events.setValue(new KeyValuePair<>(RestockArticleEvent.SHOW_DATA, articles));
        }
    }

    /**
     * A picked warehouse becomes the working warehouse and is saved for the next visit.
     */
    public void selectWarehouse(Item item) {
        // A null item or any other kind of Item is ignored.
        if (!(item instanceof Warehouse)) {
            return;
        }
        warehouse = (Warehouse) item;
        // getValue2() is the number loadWarehouse later passes to setId, so the choice is there on
        // the next initialize.
        preferences.putLong("wf", warehouse.getValue2());
        events.setValue(new KeyValuePair<>(RestockArticleEvent.WAREHOUSE, warehouse));
    }

    /**
     * The scanned code is looked up among the listed articles, by their code or a pack's EAN; the
     * first match is marked restocked.
     */
    public void onBarcodeScanned(BarcodeData data) {
        if (articles != null) {
            // List order decides: if two articles share a code, one scan restocks only the first.
            // A scan before the list loads reports NOT_FOUND.
            for (RestockArticle article : articles) {
                if (hasCode(article.getArticle(), data.getCode())) {
                    markRestocked(article);
                    return;
                }
            }
        }
        events.setValue(new KeyValuePair<>(RestockArticleEvent.NOT_FOUND, data.getCode()));
    }

    private static boolean hasCode(Article article, String code) {
        // Each pack's getName3 is tried before the article code. The scanned code must be
        // non-null, since equals is called on it.
        for (Plan pack : article.getPacks()) {
            if (code.equals(pack.getName3())) {
                return true;
            }
        }
        return code.equals(article.getCode());
    }

    public void markRestocked(RestockArticle article) {
        // PROGRESS goes out before the save starts, so the screen shows the saving message until
        // RestockedObserver publishes RESTOCKED.
        events.setValue(new KeyValuePair<>(RestockArticleEvent.PROGRESS, R.string.message_saving));
        historyUpdater.store(new RestockArticleHistory(article.getValue2(), article.getArticle(),
                article.getWarehouse(), RestockArticleHistory.RestockStatus.RESTOCKED));
        historyUpdater.subscribe(new RestockedObserver(article));
    }

    public RestockArticle getArticle(int position) {
        // Null when the list is not yet loaded or the position is past its end, for example
        // position 3 on a three-item list.
        if (articles == null || position >= articles.size()) {
            return null;
        }
        return articles.get(position);
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public WarehouseCollection getWarehouses() {
        return warehouses;
    }

    public LiveData<KeyValuePair<RestockArticleEvent, Object>> getEvents() {
        return events;
    }

    @Override
    protected void onCleared() {
        // Releases all four collaborators, then empties the list, which also empties the one
        // handed to the screen with SHOW_DATA.
        articleSource.dispose();
        warehouses.dispose();
        warehouseEditor.dispose();
        historyUpdater.dispose();
        if (articles != null) {
            articles.clear();
        }
    }

    private final class ArticlesObserver extends LoggingObserver<List<RestockArticle>> {
        @Override
        public void onNext(List<RestockArticle> values) {
            articles = values;
        }

        @Override
        public void onComplete() {
            showArticles();
        }
    }

    private final class WarehouseObserver extends LoggingObserver<Warehouse> {
        @Override
        public void onNext(Warehouse value) {
            warehouse = value;
        }

        @Override
        public void onComplete() {
            events.setValue(new KeyValuePair<>(RestockArticleEvent.WAREHOUSE, warehouse));
        }
    }

    private final class RestockedObserver extends LoggingObserver<Boolean> {
        private final RestockArticle article;

        RestockedObserver(RestockArticle article) {
            this.article = article;
        }

        /**
         * Only completion is handled and any emitted Boolean is ignored, so the removal, the send
         * synchronization and the RESTOCKED message follow every completed save.
         */
        @Override
        public void onComplete() {
            // The entry leaves the list at once; the server drops it on the next download.
            articles.remove(article);
            EventBusUtils.postEvent(new SyncMessage(SyncMessage.SyncStage.SYNC_SEND));
            events.setValue(new KeyValuePair<>(RestockArticleEvent.RESTOCKED, R.string.message_restock_send));
            showArticles();
        }
    }
}
