/*
 * Hosts the article list screen. It forwards searches, paging, clicks, selections and barcode
 * scans to the view model, and reacts to the typed events the view model posts. initAfterCreate
 * sets the view model up from the launch extras, and onAfterCreate subscribes to its event stream.
 * handleEvent routes each event by type to the loading dialog, adapter, toolbar or data binding.
 * Warehouse and rate choices open a selectable list fragment, and the chosen item is passed to the
 * view model through onSelected. A scan is started with a request code, and its result comes back
 * in onActivityResult.
 */
package net.taldatix.core.view.module.article.list;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.MenuIds;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.ArticlesListBinding;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.article.Article;
import app.barcode.BarcodeData;
import app.filter2.Filter;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import app.ui.helpers.SnackbarHelper;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.base.BaseSearchActivity;
import app.ui.click.TextClickListener;
import app.filters.edit.FilterEditPresenter;
import app.filters.edit.FiltersActions;
import app.filters.edit.FiltersHost;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;

import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.article.detail.ArticleActivity;
import net.taldatix.core.view.module.article.list.adapter.ArticleAdapter;
import net.taldatix.core.view.module.article.location.LocationArticleActivity;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;

public final class ArticlesActivity extends BaseSearchActivity<ArticlesViewModel, ArticlesListBinding, Article>
    implements OnItemClickListener, FiltersHost, SelectionListener, TextClickListener {

  /**
   * Request code that links the scanner launched in openBarcodeScanner to its result in
   * onActivityResult.
   */
  private static final int REQUEST_SCAN_CODE = 5;

  /**
   * Progress dialog shown for PROGRESS events; it is dismissed before a message, a page of data or
   * an article screen appears.
   */
  private LoadingDialog dialog;

  /**
   * Title resource of the selection list most recently opened by textMaterialClick.
   */
  private int titleRes;

  @Override protected ArticlesViewModel createViewModel() {
    return new ViewModelProvider(this, viewModelFactory).get(ArticlesViewModel.class);
  }

  /**
   * The view model reads the launch extras here and may pin a warehouse. The loading dialog is
   * also created here, and the event handlers below rely on it existing.
   */
  @Override protected void initAfterCreate() {
    viewModel.initialize(getIntent().getExtras());
    super.initAfterCreate();
    dialog = new LoadingDialog(this);
    binding.setActivity(this);
  }

  @Override protected void onAfterCreate() {
    // Every event goes to handleEvent, with this activity as the lifecycle owner, so delivery
    // follows the activity's lifecycle.
    viewModel.getEvents().observe(this, event -> handleEvent(event));
  }

  @Override protected int getLayoutId() {
    return LayoutIds2.activity_articles;
  }

  @Override protected int getMenuRes() {
    return MenuIds.menu_article;
  }

  @Override protected int getEmptyIconRes() {
    return DrawableIds.ic_article_grey_big;
  }

  @Override protected int getNavigationIconRes() {
    return DrawableIds.ic_atras;
  }

  @Override protected RecyclerView getRecyclerView() {
    return binding.paginatedList.list;
  }

  @Override protected TextView getEmptyTextView() {
    return binding.paginatedList.emptyText;
  }

  @Override public FilterEditPresenter getPresenter() {
    return viewModel.getNavigator();
  }

  @Override public FragmentManager getHostFragmentManager() {
    return getSupportFragmentManager();
  }

  @Override public void showCount(final int count) {
    // The article list shows no filter count.
  }

  @Override protected ProgressBar getProgressBar() {
    return binding.paginatedList.progress;
  }

  @Override protected View getLoadingView() {
    return binding.paginatedList.footerProgress;
  }

  /**
   * Asking this also requests the next page, because the view model's canLoadMore calls updatePage
   * on the catalog.
   */
  @Override protected boolean canLoadMore() {
    return viewModel.canLoadMore();
  }

  @Override public void performSearch(final String query) {
    viewModel.search(query);
  }

  @Override protected void initAdapter() {
    // The adapter gets the fixed-warehouse flag, so this relies on the view model having been
    // initialized for that flag to be set.
    adapter = new ArticleAdapter(this, viewModel.isFixedWarehouse());
  }

  /**
   * The cast requires the adapter to be a SwipeAdapter.
   */
  private void resetSelection() {
    ((SwipeAdapter) adapter).closeAllItems();
  }

  @Override public void onItemClick(final View view, final int position) {
    // A position beyond the loaded list gives null, and the click is then ignored.
    final Article article = viewModel.getArticle(position);
    if (article == null) {
      return;
    }

    resetSelection();
    // The change-location button opens the location screen and a tap on the row's front layout
    // opens the article; clicks on other views do nothing.
    if (view.getId() == ViewIds.btn_change_location) {
      LocationArticleActivity.start(this, 3, article, viewModel.getWarehouse());
    } else if (view.getId() == ViewIds.front_layout) {
      openArticle(article);
    }
  }

  @Override protected void onActivityResult(final int requestCode,
      final int resultCode, final Intent intent) {
    // Only a successful result that carries data and matches the scan request code is handled
    // here; every other result goes to the base class.
    if (intent != null && resultCode == Activity.RESULT_OK) {
      if (requestCode == REQUEST_SCAN_CODE) {
        // The extra must hold a BarcodeData under the key "barcode"; the view model then looks the
        // article up by its code.
        viewModel.handleBarcode((BarcodeData) intent.getSerializableExtra("barcode"));
        return;
      }
    }

    super.onActivityResult(requestCode, resultCode, intent);
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    super.onCreateOptionsMenu(menu);

    // When the warehouse is fixed by the launch extras, the filter and rate menu entries are
    // hidden.
    if (viewModel.isFixedWarehouse()) {
      menu.findItem(ViewIds.menu_filter).setVisible(false);
      menu.findItem(ViewIds.menu_rate).setVisible(false);
    }

    return true;
  }

  @Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    // Key code 103 opens the scanner. Repeats fall through to default handling, so a held key
    // does not keep reopening it.
    if (keyCode == 103) {
      if (event.getRepeatCount() == 0) {
        openBarcodeScanner();
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Each handled item returns true to consume the click; unhandled items fall through to the
    // base class.
    if (item.getItemId() == ViewIds.menu_filter) {
      showFilterDialog(StringIds.text_articles);
      return true;
    }
    if (item.getItemId() == ViewIds.menu_warehouse) {
      // Opens the warehouse list with the current warehouse preselected.
      SelectableListFragment
          .launchWithSelection(getSupportFragmentManager(), StringIds.text_warehouse, viewModel.getWarehouses(),
              viewModel.getWarehouse());
      return true;
    }
    if (item.getItemId() == ViewIds.menu_rate) {
      SelectableListFragment
          .launchWithSelection(getSupportFragmentManager(), StringIds.text_rate, viewModel.getRates(),
              viewModel.getRate());
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onSelected(final Item item) {
    // Choosing the current warehouse or rate again clears it; see select in the view model.
    viewModel.select(item);
  }

  public void openBarcodeScanner() {
    BarcodeManualScannerActivity.start(this, REQUEST_SCAN_CODE);
  }

  private void handleEvent(final KeyValuePair<ArticlesEventType, Object> event) {
    // Each case casts the payload to the type its event carries. A mismatched payload throws
    // ClassCastException, and a null payload on PROGRESS or WITHOUT_DATA fails when unboxed to
    // int.
    switch (event.getKey()) {
      case PROGRESS:
        showProgress((int) event.getValue());
        break;
      case WITHOUT_DATA:
        showError((int) event.getValue());
        break;
      case NOT_FOUND:
        // The NOT_FOUND payload is the scanned code, which is inserted into the message.
        showMessage(getString(StringIds.message_error_article_not_found, event.getValue()));
        break;
      case SHOW_DATA:
        showArticles((List<Article>) event.getValue());
        break;
      case SHOW_ARTICLE:
        openArticle((Article) event.getValue());
        break;
      case FILTER_NAME:
        toolbar.setSubtitle((String) event.getValue());
        break;
      // The payload is null when the warehouse was toggled off; the adapter and the binding both
      // receive that null.
      case WAREHOUSE:
        ((ArticleAdapter) adapter).setSortOrder((Warehouse) event.getValue());
        binding.setWarehouse((Warehouse) event.getValue());
        break;
      case RATE:
        ((ArticleAdapter) adapter).setFilter((Rate) event.getValue());
        binding.setRate((Rate) event.getValue());
        break;
      // LOADING is posted by showLoading in the view model, for example when a search is applied.
      case LOADING:
        showEmpty();
        break;
    }
  }

  /**
   * Dismisses the progress dialog first so it does not stay open over the error snackbar.
   */
  protected void showMessage(final String message) {
    dialog.dismiss();
    SnackbarHelper.showErrorSnackbar(findViewById(ViewIds.parent), message).show();
  }

  private void showProgress(final int message) {
    dialog.showMessage(message);
  }

  /**
   * Hands the page to the base list and switches to the content view once the loading dialog is
   * gone.
   */
  private void showArticles(final List<Article> articles) {
    dialog.dismiss();
    addItems(articles);
    showContent();
  }

  private void openArticle(final Article article) {
    dialog.dismiss();
    // With a fixed warehouse the article goes straight to the location screen. Otherwise the
    // detail screen receives the current warehouse and rate, and either of them may be null after
    // a toggle-off.
    if (viewModel.isFixedWarehouse()) {
      LocationArticleActivity.start(this, 3, article, viewModel.getWarehouse());
    } else {
      ArticleActivity
          .launch(this, 3, article, viewModel.getWarehouse(), viewModel.getRate(), false);
    }
  }

  @Override public void onFilterSelected(final Filter filter) {
    FiltersActions.editFilter(this, filter);
  }

  @Override public void onFilterUpdated(final Filter filter) {
    FiltersActions.toggleFilter(this, filter);
  }

  public void showFilterDialog(final int hintId) {
    FiltersActions.showFilters(this, hintId);
  }

  /**
   * Text fields are matched by their tag against the localized warehouse and rate labels, so the
   * layout tags must equal those strings.
   */
  @Override public void textMaterialClick(final View v) {
    if (getString(StringIds.text_warehouse).equals(v.getTag())) {
      titleRes = StringIds.text_warehouse;
      SelectableListFragment.launchWithSelection(getSupportFragmentManager(), titleRes, viewModel.getWarehouses(),
          viewModel.getWarehouse());
    } else if (getString(StringIds.text_rate).equals(v.getTag())) {
      titleRes = StringIds.text_rate;
      SelectableListFragment.launchWithSelection(getSupportFragmentManager(), titleRes, viewModel.getRates(),
          viewModel.getRate());
    }
  }

}
