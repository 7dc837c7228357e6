/*
 * Screen that shows a selectable warehouse list and, once one is picked, starts the articles list
 * for it and closes itself. initAfterCreate launches SelectableListFragment over the view model's
 * WarehouseCollection. A pick arrives through onSelected, which passes the item to start. Back
 * press just finishes without a pick.
 */
package net.taldatix.core.view.module.article.open;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.base.core.R;
import app.warehouse.model.Warehouse;
import app.model.base.Item;
import app.databinding.RelativeRootBinding;
import app.ui.base.BaseActivity;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;

import net.taldatix.core.view.module.article.list.ArticlesActivity;

public final class OpenArticleActivity extends BaseActivity<OpenArticleViewModel, RelativeRootBinding> implements SelectionListener {

    /**
     * Opens ArticlesActivity with the warehouse under the "warehouse" extra key, so the receiving
     * screen must read that key.
     */
    public static void start(Activity activity, Warehouse warehouse) {
        Intent launchIntent = new Intent(activity, ArticlesActivity.class);
        launchIntent.putExtra("warehouse", warehouse);
        activity.startActivity(launchIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_article;
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        setupFields();
    }

    private void setupFields() {
        SelectableListFragment.launchWithExit(getSupportFragmentManager(), R.string.text_warehouse, viewModel.getRepository(), viewModel.getWarehouse(), true);
    }

    @Override
    protected OpenArticleViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(OpenArticleViewModel.class);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSelected(Item item) {
        // The cast assumes the list offers only Warehouse items; any other Item type throws
        // ClassCastException here.
        OpenArticleActivity.start(this, (Warehouse) item);
        finish();
    }

}
