/*
 * Keeps the state of the article list screen and turns data sources into typed events that the
 * activity observes. initialize builds the catalog query only once and may pin a warehouse from
 * the launch extras. It then loads the list and restores saved filters, or republishes articles
 * that are already loaded. The package's observers write results straight into the articles,
 * article, warehouse and rate fields, then call back to post events. Bus messages about article
 * updates and the end of a sync reload the list. onCleared unregisters from the bus and disposes
 * the catalog and listeners.
 */
package net.taldatix.core.view.module.article.list;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.StringIds;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.paging.PagedSource;
import app.message.log.Logger;
import app.article.Article;
import app.article.ArticleCatalog;
import app.article.ArticleListener;
import app.article.ArticleSnapshot;
import app.barcode.BarcodeData;
import domain.rate.Rate;
import domain.rate.RateCollection;
import domain.rate.RateListener;
import app.session2.Preferences;
import domain.sync.SyncMessage;
import app.warehouse.model.Warehouse;
import app.warehouse.model.WarehouseCollection;
import app.warehouse.model.WarehouseEditor;
import app.repository.ChangeEvent;
import app.repository.query.Query;
import app.util.EventBusUtils;
import app.util.FilterUtils;
import app.util.RequestFactory;
import app.filters.edit.FiltersView;
import app.filters.edit.FilterEditPresenter;
import app.ui.livedata.queue.QueuedLiveData;

import java.util.List;

import net.taldatix.core.view.module.article.list.sort.ArticleSortManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ArticlesViewModel extends ViewModel implements FiltersView {

  /**
   * Created as a QueuedLiveData in the constructor; the rate and warehouse observers write to it
   * directly.
   */
  final MutableLiveData<KeyValuePair<ArticlesEventType, Object>> events;

  private final ArticleCatalog catalog;

  private final WarehouseCollection warehouses;
  private final RateCollection rates;

  private final WarehouseEditor warehouseEditor;
  private final RateListener rateSource;
  private final ArticleListener articleListener;

  private final Preferences preferences;
  /**
   * Set by ArticleListObserver. It stays null until the first load, and initialize uses that to
   * tell a first start from a restore.
   */
  List<Article> articles;

  /**
   * Non-null once initialize has configured the catalog, which keeps that setup to a single run
   * per view model.
   */
  private Query query;

  /**
   * Set when the launch extras carry a warehouse with a non-zero id. It stops select from clearing
   * the warehouse and skips restoring saved filters.
   */
  private boolean fixedWarehouse;
  Warehouse warehouse;
  Rate rate;
  protected Article article;
  /**
   * The last scanned barcode, kept so its code can be reported if the lookup fails.
   */
  protected BarcodeData barcode;
  private FilterEditPresenter navigator;

  public ArticlesViewModel(
      final ArticleCatalog catalog,
      final WarehouseCollection warehouses,
      final RateCollection rates,
      final Preferences preferences,
      final WarehouseEditor warehouseEditor,
      final RateListener rateSource,
      final ArticleListener articleListener,
      final FilterEditPresenter navigator) {

    this.catalog = catalog;
    this.warehouses = warehouses;
    this.rates = rates;
    this.preferences = preferences;
    this.warehouseEditor = warehouseEditor;
    this.rateSource = rateSource;
    this.articleListener = articleListener;
    this.navigator = navigator;

    // Starts as a new Rate instead of null, so getRate returns a value before any rate is loaded.
    this.rate = new Rate();

    this.events = new QueuedLiveData<>();

    // Registering lets the Subscribe methods below receive bus messages; onCleared undoes it.
    EventBusUtils.registerIfNeeded(this);
  }

  void onArticleReady() {
    // The else branch reads the codes of both article and barcode, so it relies on the lookup
    // having emitted an article and on handleBarcode having stored the barcode.
    if (FilterUtils.isValid(article)) {
      events.setValue(new KeyValuePair<>(ArticlesEventType.SHOW_ARTICLE, article));
    } else {
      Logger.debug("Artículo no encontrado " + article.getCode());
      events.setValue(new KeyValuePair<>(ArticlesEventType.NOT_FOUND, barcode.getCode()));
    }
  }

  void onArticlesReady() {
    // articles must already be set by ArticleListObserver. An empty list posts the no-data
    // message; otherwise the list itself is posted.
    if (articles.isEmpty()) {
      events.setValue(new KeyValuePair<>(ArticlesEventType.WITHOUT_DATA, StringIds.message_without_data));
    } else {
      events.setValue(new KeyValuePair<>(ArticlesEventType.SHOW_DATA, articles));
    }
  }

  private void loadRate() {
    // A stored id of 0 means no rate was saved, so nothing loads and the default rate stays.
    final long rid = preferences.getLong("rf", 0L);
    if (rid != 0L) {
      rateSource.applyLimit(rid);
      rateSource.subscribe(new RateObserver(this));
    }
  }

  private void loadWarehouse() {
    // A stored id of 0 means no warehouse was saved, so none is loaded.
    final long wid = preferences.getLong("wf", 0L);
    if (wid != 0L) {
      warehouseEditor.setId(wid);
      warehouseEditor.subscribe(new WarehouseObserver(this));
    }
  }

  public boolean isFixedWarehouse() {
    return fixedWarehouse;
  }

  public boolean canLoadMore() {
    // Requests the next page with a new observer and passes on whatever the catalog returns as the
    // answer.
    return catalog.updatePage(new ArticleListObserver(this));
  }

  protected void handleBarcode(final BarcodeData data) {
    // Progress is posted before the lookup starts, so the dialog is showing while it runs.
    events.setValue(new KeyValuePair<>(ArticlesEventType.PROGRESS, StringIds.message_check_article));

    barcode = data;

    // Looks the article up by the scanned code and also selects its image, family, packs,
    // warehouse and rate data; the result arrives through ArticleObserver.
    final Query query = RequestFactory.buildCodeRequest(data.getCode());
    query.addSelect("image");
    query.addSelect("family");
    query.addSelect("packs");
    query.addSelect("warehouseArticles.warehouse");
    query.addSelect("rateArticles.rate");
    articleListener.addListener(query);
    articleListener.subscribe(new ArticleObserver(this));
  }

  public void search(final String query) {
    // Only a query that the catalog reports as applied triggers a reload: LOADING is posted, then
    // hideLoading resets the catalog.
    if (catalog.applyQuery(query)) {
      showLoading();
      hideLoading();
    }
  }

  public void select(final Item item) {
    if (item instanceof Warehouse) {
      // Toggle warehouse selection.
      if (FilterUtils.hasNonZeroId(warehouse)
          && warehouse.getValue2() == ((Warehouse) item).getValue2()
          && !isFixedWarehouse()) {
        // Choosing the current warehouse again clears it unless it is fixed. For example, with
        // warehouse 7 selected, choosing 7 sets the field to null, posts a null WAREHOUSE event
        // and stores 0 under "wf".
        warehouse = null;
        events.setValue(new KeyValuePair<>(ArticlesEventType.WAREHOUSE, null));
        preferences.putInt("wf", 0);
      } else {
        // Any other choice, or the same one while the warehouse is fixed, replaces the warehouse
        // and saves its id.
        warehouse = (Warehouse) item;
        events.setValue(new KeyValuePair<>(ArticlesEventType.WAREHOUSE, warehouse));
        preferences.putLong("wf", warehouse.getValue2());
      }
      // Both branches reset the catalog so the list reloads with the new selection.
      hideLoading();
    } else if (item instanceof Rate) {
      // Toggle rate selection.
      if (FilterUtils.hasNonZeroId(rate) && rate.getValue2() == ((Rate) item).getValue2()) {
        // Rates toggle the same way, but there is no fixed case.
        rate = null;
        events.setValue(new KeyValuePair<>(ArticlesEventType.RATE, null));
        preferences.putInt("rf", 0);
      } else {
        rate = (Rate) item;
        events.setValue(new KeyValuePair<>(ArticlesEventType.RATE, rate));
        preferences.putLong("rf", rate.getValue2());
      }
      hideLoading();
    }
  }

  public void initialize(final Bundle extras) {
    // The catalog setup runs only once; a later call on the same view model, such as after the
    // activity is recreated, skips it.
    if (query == null) {
      final Query query = new Query();
      query.orderByAscending("name");
      this.query = query;

      // extras must be non-null here. A warehouse with a non-zero id pins the list to it and is
      // saved as the warehouse filter.
      warehouse = (Warehouse) extras.getSerializable("warehouse");
      if (FilterUtils.hasNonZeroId(warehouse)) {
        fixedWarehouse = true;
        preferences.putLong("wf", warehouse.getValue2());
        events.setValue(new KeyValuePair<>(ArticlesEventType.WAREHOUSE, warehouse));
      }

      query.addSelect("image");
      query.addSelect("family");
      query.addSelect("packs");
      query.addSelect("warehouseArticles");
      query.addSelect("rateArticles.rate");
      catalog.setFixedParams(query);
      catalog.setPageSize(25);
      catalog.setFilterProvider(RequestFactory.productRequestBuilder());
    }

    // With no articles yet, this is a first load. A fixed warehouse loads right away; otherwise
    // the filter presenter starts and the saved warehouse and rate are restored. Articles that
    // already exist are simply posted again.
    if (articles == null) {
      if (fixedWarehouse) {
        hideLoading();
      } else {
        navigator.start(this, ArticleSortManager.class);
        loadWarehouse();
        loadRate();
      }
    } else {
      onArticlesReady();
    }
  }

  @Override public void hideLoading() {
    // Resets the catalog with a new list observer, and the results come back through
    // onArticlesReady.
    catalog.reset(new ArticleListObserver(this));
  }

  @Override public PagedSource getRepository() {
    return catalog;
  }

  @Override public void showName(final String name) {
    events.setValue(new KeyValuePair<>(ArticlesEventType.FILTER_NAME, name));
  }

  @Override public void showLoading() {
    events.setValue(new KeyValuePair<>(ArticlesEventType.LOADING));
  }

  @Override protected void onCleared() {
    // Unregistering and disposing the sources stops further callbacks into this cleared view
    // model.
    EventBusUtils.unregisterIfNeeded(this);
    catalog.dispose();
    rateSource.dispose();
    warehouseEditor.dispose();
    articleListener.dispose();
    navigator = null;
    if (articles != null) {
      articles.clear();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onArticleEvent(
      final ArticleSnapshot message) {
    // Only article updates trigger a reload; other change kinds are ignored.
    if (message.getKind() == ChangeEvent.ChangeKind.UPDATE) {
      hideLoading();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onSynchronizationEvent(
      final SyncMessage message) {
    // The list reloads only when a sync ends, not at its other stages.
    if (message.getStage() == SyncMessage.SyncStage.SYNC_END) {
      hideLoading();
    }
  }

  public Article getArticle(final int position) {
    // A position past the end gives null. Callers must not pass a negative position or call this
    // before articles is set.
    if (position >= articles.size()) {
      return null;
    }
    return articles.get(position);
  }

  public FilterEditPresenter getNavigator() {
    return navigator;
  }

  public RateCollection getRates() {
    return rates;
  }

  public WarehouseCollection getWarehouses() {
    return warehouses;
  }

  public Rate getRate() {
    return rate;
  }

  public LiveData<KeyValuePair<ArticlesEventType, Object>> getEvents() {
    return events;
  }

  public Warehouse getWarehouse() {
    return warehouse;
  }

}
