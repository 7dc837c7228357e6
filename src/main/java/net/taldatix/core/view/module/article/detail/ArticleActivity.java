/*
 * Screen that shows one article together with a warehouse and a rate. It is started for result
 * through launch and hands back the article under the "article" extra. ArticleViewModel reads the
 * launch extras and emits events that handleEvent routes: ARTICLE and PACKS rebind the article,
 * and SAVED finishes the screen. openPacks starts PacksActivity with request code 6, and the
 * returned plan list goes to addPacks. Pressing back also returns the current article.
 */
package net.taldatix.core.view.module.article.detail;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.model.base.KeyValuePair;
import app.article.Article;
import domain.plan.Plan;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import app.databinding.ArticleDetailBaseBinding;
import app.ui.base.BaseToolbarActivity;
import app.ui.helpers.KeyboardHelper;

import java.util.List;

import net.taldatix.core.view.module.pack.list.PacksActivity;

public final class ArticleActivity extends BaseToolbarActivity<ArticleViewModel, ArticleDetailBaseBinding> {

    /**
     * Every event value is cast to Article, so the view model must send an Article with each type.
     */
    private void handleEvent(KeyValuePair<ArticleEventType, Object> event) {
        switch (event.getKey()) {
            case ARTICLE:
                showArticle((Article) event.getValue());
                break;
            case SAVED:
                finishWithArticle((Article) event.getValue());
                break;
            case PACKS:
                showPacks((Article) event.getValue());
                break;
        }
    }

    /**
     * The extra keys must match those read in ArticleViewModel.loadArguments: "article",
     * "warehouse", "rate" and "read_only".
     */
    public static void launch(Activity activity, int requestCode, Article article, Warehouse warehouse, Rate price, boolean readOnly) {
        Intent intent = new Intent(activity, ArticleActivity.class);
        intent.putExtra("article", article);
        intent.putExtra("warehouse", warehouse);
        intent.putExtra("rate", price);
        intent.putExtra("read_only", readOnly);
        activity.startActivityForResult(intent, requestCode);
    }

    private void finishWithArticle(Article article) {
        Intent intent = new Intent();
        intent.putExtra("article", article);
        // The caller receives RESULT_OK with the edited article, even when leaving through back.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showArticle(Article article) {
        binding.setItemListener(article);
    }


    private void showPacks(Article article) {
        binding.setItemListener(article);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds2.activity_article;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    @Override
    protected void initAfterCreate() {
        // Must run before the binding calls below, because getArticle stays null until the
        // arguments are loaded.
        viewModel.loadArguments(getIntent().getExtras());
        super.initAfterCreate();
        binding.setActivity(this);
        binding.setItemListener(viewModel.getArticle());
        binding.setItem(viewModel.getWarehouse());
        binding.setPrice(viewModel.getRate());
        // A read-only launch disables editing in the layout.
        binding.setEnabled(!viewModel.isReadOnly());
        // Visibility follows the article's checked flag at the moment of loading.
        binding.setVisible(viewModel.getArticle().isChecked());
    }

    @Override
    protected int getNavigationIconRes() {
        return DrawableIds.ic_cerrar;
    }

    @Override
    protected ArticleViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ArticleViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                // Code 6 matches the request code used in openPacks.
                case 6:
                    // The "data" extra carries the selected plans, which replace the article's
                    // packs.
                    viewModel.addPacks((List<Plan>) data.getSerializableExtra("data"));
                    return;
            }
        }
        // Any other request or a cancelled result falls through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** The confirm bar and back both return the article, with the packs it may have gained. */
    @Override
    public void onBackPressed() {
        finishWithArticle(viewModel.getArticle());
    }

    public void openPacks() {
        // The keyboard is closed before the pack list opens over this screen.
        KeyboardHelper.hideKeyboard(this);
        // The id filter is built from the article's current packs, so the picker knows which ones
        // are already attached.
        PacksActivity.start(this, 6, viewModel.getArticle(), viewModel.buildIdFilter(), false);
    }
}
