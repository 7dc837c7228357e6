/*
 * Lists one article's packs with search, swipeable rows and a barcode shortcut, and returns the
 * possibly updated list when the user goes back. PacksViewModel loads and filters the packs. Its
 * events become list states or PackActivity launches under request code 6, while the barcode
 * scanner uses request code 5. onActivityResult routes both results back into the view model,
 * which updates its list and posts the content again.
 */
package net.taldatix.core.view.module.pack.list;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.model.base.KeyValuePair;
import app.article.Article;
import app.barcode.BarcodeData;
import domain.plan.Plan;
import app.repository.query.Query;
import app.databinding.PacksListBaseBinding;
import app.viewmodel.ViewModelFactory;
import app.ui.base.BaseSearchActivity;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.helpers.KeyboardHelper;

import java.io.Serializable;
import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.module.pack.detail.PackActivity;
import net.taldatix.core.view.module.pack.list.item.PackListAdapter;
import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

public final class PacksActivity extends
        BaseSearchActivity<PacksViewModel, PacksListBaseBinding, Plan> implements OnItemClickListener {

    protected ViewModelFactory packsViewModelFactory;

    private void refreshAdapter() {
        ((SwipeAdapter) adapter).closeAllItems();
    }

    /**
     * Used when an add or scan matches no listed pack. It goes through startEdit, so the editor's
     * ean flag defaults to true.
     */
    private void openPackEditor(Plan pack) {
        PackActivity.startEdit(this, 6, pack, viewModel.getArticle());
    }

    private void handleEvent(KeyValuePair<PacksViewEvent, Object> event) {

        switch (event.getKey()) {
            case LOADING:
                showEmpty();
                break;
            case SHOW_DATA:
                // The value is the view model's own packs list.
                addItems((List<Plan>) event.getValue());
                showContent();
                break;
            case WITH_OUT_DATA:
                showError(StringIds.message_with_out_packs);
                break;
            case SHOW_PACK:
                openPackDetail((Plan) event.getValue());
                break;
            case CREATE_PACK:
                openPackEditor((Plan) event.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * allow_delete is read back in initAdapter, where it defaults to true; the query extra becomes
     * the view model's fixed parameters.
     */
    public static void start(final Activity parentActivity, final int requestCode,
                             Article article, Query query, boolean allowDelete) {
        Intent intent = new Intent(parentActivity, PacksActivity.class);
        intent.putExtra("article", article);
        intent.putExtra("query", query);
        intent.putExtra("allow_delete", allowDelete);

        parentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Used for tapped rows and for scanned or added codes that match a listed pack. It goes
     * through startCreate, so the editor's ean flag is false.
     */
    private void openPackDetail(Plan pack) {
        PackActivity.startCreate(this, 6, pack, viewModel.getArticle());
    }

    public void openBarcodeScanner() {
        BarcodeScannerActivity.start(this, 5);
    }

    public void onAddPack() {
        viewModel.addPack();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds2.activity_packs;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getResult().observe(this, this::handleEvent);
    }

    @Override
    public void performSearch(String query) {
        viewModel.onSearch(query);
    }

    @Override
    protected void initAfterCreate() {
        // Loaded before the base setup, so the view model already has its article, query and
        // subscription when super.initAfterCreate runs.
        viewModel.loadArguments(getIntent().getExtras());

        super.initAfterCreate();

        new LoadingDialog(this);
        binding.setActivity(this);
        binding.setCanSubmit(viewModel.isReadOnly());

        KeyboardHelper.setAdjustResize(this);
    }

    @Override
    protected int getNavigationIconRes() {
        return DrawableIds.ic_atras;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.list;
    }

    @Override
    protected TextView getEmptyTextView() {
        return binding.emptyText;
    }

    @Override
    protected int getEmptyIconRes() {
        return DrawableIds.ic_etiqueta_texto_gris_grande;
    }

    @Override
    protected void initAdapter() {
        adapter = new PackListAdapter(this, getIntent().getBooleanExtra("allow_delete", true));
    }

    @Override
    protected ProgressBar getProgressBar() {
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position at or past the list's end returns null, which ends the click here.
        Plan pack = viewModel.getPack(position);

        if (pack == null) {
            return;
        }

        // Open swipe rows close on any click; only a click on the front layout opens the pack.
        refreshAdapter();

        if (view.getId() == ViewIds.front_layout) {
            openPackDetail(pack);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results with data are handled here: request 5 carries a barcode extra and
        // request 6 the edited pack under data. All other results go to super.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 5) {
                viewModel.onBarcodeScanned((BarcodeData) data.getSerializableExtra("barcode"));
                return;
            } else if (requestCode == 6) {
                viewModel.onPackUpdated((Plan) data.getSerializableExtra("data"));
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back always returns RESULT_OK with the current list, cast to Serializable for the extra.
        intent.putExtra("data", (Serializable) viewModel.getPacks());
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press opens the scanner; repeats go to super.
        if (keyCode == 103 && event.getRepeatCount() == 0) {
            openBarcodeScanner();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected PacksViewModel createViewModel() {
        return new ViewModelProvider(this, packsViewModelFactory).get(PacksViewModel.class);
    }
}
