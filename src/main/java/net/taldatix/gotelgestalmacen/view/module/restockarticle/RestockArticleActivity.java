/*
 * Lists articles waiting to be restocked for the current warehouse. Setup creates the loading
 * dialog and asks the view model to initialize, then handleEvent observes its events. Scans, row
 * confirmations and warehouse picks go to the view model, which answers with RestockArticleEvent
 * values that show progress, data, errors, messages or a new warehouse. A WAREHOUSE event updates
 * both the adapter and the warehouse field, so rows and field stay in step.
 */
package net.taldatix.gotelgestalmacen.view.module.restockarticle;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.barcode.BarcodeData;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.ui.adapter.OnItemClickListener;
import app.ui.base.BaseListActivity;
import app.ui.click.TextClickListener;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.SnackbarHelper;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;
import app.warehouse.model.Warehouse;

import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.scanner.manual.BarcodeManualScannerActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.binding.RestockArticleBinding;
import net.taldatix.gotelgestalmacen.feature.module.restockarticle.RestockArticle;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.adapter.RestockArticleAdapter;

/**
 * Articles waiting to be restocked. Scanning an article, or confirming a tap on its row, marks it
 * restocked; the warehouse field picks the working warehouse.
 */
public final class RestockArticleActivity extends BaseListActivity<RestockArticleViewModel, RestockArticleBinding, RestockArticle>
        implements OnItemClickListener, TextClickListener, SelectionListener {

    /**
     * Request code handed to the barcode scanner; only results with it are read here.
     */
    private static final int REQUEST_SCAN_CODE = 5;

    /**
     * Shared loading dialog. PROGRESS shows it, and every event except WAREHOUSE dismisses it.
     */
    private LoadingDialog dialog;

    @Override
    protected RestockArticleViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(RestockArticleViewModel.class);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        dialog = new LoadingDialog(this);
        binding.setActivity(this);
        // No extras are read, so the view model starts from its own state.
        viewModel.initialize();
    }

    @Override
    protected void onAfterCreate() {
        // Every screen update arrives through this observer.
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restock_article;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_atras;
    }

    @Override
    protected int getEmptyIconRes() {
        return R.drawable.ic_restock_big;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.packList.list;
    }

    @Override
    protected TextView getEmptyTextView() {
        return binding.packList.emptyText;
    }

    @Override
    protected ProgressBar getProgressBar() {
        return binding.packList.progress;
    }

    @Override
    protected View getLoadingView() {
        return binding.packList.footerProgress;
    }

    @Override
    protected boolean canLoadMore() {
        return viewModel.canLoadMore();
    }

    @Override
    protected void initAdapter() {
        // The adapter gets this screen as its click listener, so row taps land in onItemClick.
        adapter = new RestockArticleAdapter(this);
    }

    public void openBarcodeScanner() {
        // The request code sent here is the one onActivityResult checks for.
        BarcodeManualScannerActivity.start(this, REQUEST_SCAN_CODE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 103 opens the scanner; a held key does not keep reopening it.
        if (keyCode == 103 && event.getRepeatCount() == 0) {
            openBarcodeScanner();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The scanner returns the code as a serializable BarcodeData under "barcode".
        if (intent != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_SCAN_CODE) {
            // A scanned code that matches no article comes back as NOT_FOUND, with a value placed
            // into the error message.
            viewModel.onBarcodeScanned((BarcodeData) intent.getSerializableExtra("barcode"));
            return;
        }
        // Any other result, including a cancelled scan, goes to the base class.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null article means the position is past the loaded list, so the tap is ignored.
        final RestockArticle article = viewModel.getArticle(position);
        if (article == null) {
            return;
        }
        // The article is marked restocked only after confirmation. The dialog shows the article's
        // name, and cancel has no listener.
        DialogInterface.OnClickListener confirm = (dialogInterface, i) -> viewModel.markRestocked(article);
        DialogFactory.createTwoButtonDialog(this, getString(R.string.text_restock_articles),
                article.getArticle().getName(), R.string.btn_restocked, confirm, R.string.btn_cancel, null).show();
    }

    @Override
    public void textMaterialClick(View view) {
        // Opens a selectable list of warehouses with the current one preselected. The pick comes
        // back through onSelected, because this screen is the SelectionListener.
        SelectableListFragment.launchWithSelection(getSupportFragmentManager(), R.string.text_warehouse,
                viewModel.getWarehouses(), viewModel.getWarehouse());
    }

    @Override
    public void onSelected(Item item) {
        viewModel.selectWarehouse(item);
    }

    /**
     * The value's type depends on the key; see RestockArticleEvent.
     */
    private void handleEvent(KeyValuePair<RestockArticleEvent, Object> event) {
        switch (event.getKey()) {
            case PROGRESS:
                // The value is a string resource id for the dialog message.
                dialog.showMessage((int) event.getValue());
                break;
            case SHOW_DATA:
                dialog.dismiss();
                addItems((List<RestockArticle>) event.getValue());
                showContent();
                break;
            case WITHOUT_DATA:
                dialog.dismiss();
                showError((int) event.getValue());
                break;
            // The adapter is told the new warehouse so rows are drawn for it.
            case WAREHOUSE:
                ((RestockArticleAdapter) adapter).setWarehouse((Warehouse) event.getValue());
                // Rows already on screen are rebound, because their view holders were filled
                // before the warehouse changed.
                adapter.notifyDataSetChanged();
                // The layout's warehouse field is bound to the same warehouse object.
                binding.setViewModel((Warehouse) event.getValue());
                break;
            case NOT_FOUND:
                dialog.dismiss();
                // The event value is the format argument of the not-found message.
                SnackbarHelper.showErrorSnackbar(binding.contentLayout,
                        getString(R.string.message_error_article_not_found, event.getValue())).show();
                break;
            case RESTOCKED:
                dialog.dismiss();
                // The value is a string resource id shown in a plain snackbar.
                SnackbarHelper.showSnackbar(binding.contentLayout, (int) event.getValue()).show();
                break;
        }
    }
}
