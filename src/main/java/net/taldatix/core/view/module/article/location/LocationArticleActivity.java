/*
 * Screen for renaming the warehouse entry of an Article for one Warehouse. start() passes both
 * objects as extras, and LocationViewModel.restoreState reads them and posts a DATA state. The
 * view model's result stream then drives this activity through handleState, covering data refresh,
 * the progress dialog and closing after a save. The binding's loading flag works as the "may save"
 * switch: it becomes true only when the name field validates and the article is checked. Editor
 * actions then save only when the text differs from the stored name, and otherwise just close.
 */
package net.taldatix.core.view.module.article.location;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

import app.base.DrawableIds;
import shared.mobile.core.LayoutIds;
import app.base.StringIds;
import app.databinding.LocationBaseBinding;
import app.model.base.KeyValuePair;
import app.article.Article;
import domain.base.NameEntity;
import app.warehouse.model.Warehouse;
import app.ui.base.BaseToolbarActivity;
import app.ui.click.TextClickListener;
import app.ui.helpers.KeyboardHelper;
import app.ui.helpers.MessageUtil;

public final class LocationArticleActivity extends
        BaseToolbarActivity<LocationViewModel, LocationBaseBinding> implements TextClickListener {

    protected LoadingDialog loadingDialog;

    // Enter or IME "done" saves only while the form allows it.
    private void handleEditorAction(int actionId, KeyEvent event) {
        // Because && binds tighter than ||, this matches an Enter key event, or an IME done action
        // with or without an event.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            // A null loading value counts as false. Requiring ACTION_DOWN stops the key-up half of
            // an Enter press from saving a second time.
            if (binding.getLoading() != null && binding.getLoading() && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                saveOrExit();
            }
        }
    }

    private void handleState(KeyValuePair<SaveState, Object> pair) {
        switch (pair.getKey()) {
            case SAVED_MESSAGED:
                onSaved();
                break;
            case DATA:
                applyArticle((Article) pair.getValue());
                break;
            case PROGRESS:
                // For PROGRESS, the value is a string resource id such as the saving message
                // posted by save().
                loadingDialog.showMessage((Integer) pair.getValue());
                break;
        }
    }

    public static void start(Activity activity, int requestCode, Article article, Warehouse data) {
        Intent intent = new Intent(activity, LocationArticleActivity.class);
        // The keys "article" and "data" must match the ones LocationViewModel.restoreState reads.
        intent.putExtra("article", article);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs after SaveCallback reports that the save finished. It closes the progress dialog, shows
     * a confirmation and finishes the screen.
     */
    private void onSaved() {
        loadingDialog.dismiss();
        MessageUtil.showToast(this, StringIds.message_location_saved);
        finish();
    }

    private void setupSearchField() {
        // Fills the field with the entry's current name and puts the caret at the end. The text
        // watcher is added afterwards, so this initial text does not trigger it.
        binding.searchField.setText(viewModel.getDetails().getName());
        binding.searchField.setSelection(binding.searchField.getText().length());
        binding.searchField.requestFocus();
        binding.searchField.addValidator(new NotEmptyValidator(getString(StringIds.text_required)));
        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made while the field lacks focus do not recompute the save flag. Only
                // edits in the focused field do.
                if (!binding.searchField.hasFocus()) {
                    return;
                }
                updateLoading();
            }
        });
        binding.searchField.setOnEditorActionListener((textView, actionId, event) -> {
            handleEditorAction(actionId, event);
            // Returning true consumes every editor action, so the IME does not also run its
            // default handling.
            return true;
        });
    }

    private void applyArticle(Article article) {
        binding.setArticle(article);
        binding.setViewModel(viewModel.getData());
    }

    private void updateLoading() {
        NameEntity entity = viewModel.getArticle();
        // validate() runs first and short-circuits the check. For example, an empty field fails
        // NotEmptyValidator, the flag becomes false, and Enter is ignored whatever the checked
        // state is.
        boolean loading = binding.searchField.validate() &&
                entity.isChecked();
        binding.setLoading(loading);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.activity_location_article;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getResult().observe(this, this::handleState);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        // Must run before any viewModel.getArticle() call below, because the view model's article
        // is null until restoreState fills it from the extras.
        viewModel.restoreState(getIntent().getExtras());
        loadingDialog = new LoadingDialog(this);
        binding.setActivity(this);
        binding.setArticle(viewModel.getArticle());
        binding.setViewModel(viewModel.getData());
        // The first value depends only on the checked state. Validation is added once the user
        // edits the field.
        binding.setLoading(viewModel.getArticle().isChecked());
        setTitle(viewModel.getArticle().getName());
        toolbar.setSubtitle(viewModel.getArticle().getCode());
        setupSearchField();
    }

    @Override
    protected int getNavigationIconRes() {
        return DrawableIds.ic_cerrar;
    }

    public void saveOrExit() {
        KeyboardHelper.hideKeyboard(this);
        // Saves only when the text differs from the stored name. For example, if the stored name
        // is "A1" and "A1" is typed, the screen closes without calling save().
        if (!binding.searchField.getString().equals(viewModel.getDetails().getName())) {
            viewModel.updateName(binding.searchField.getString());
            viewModel.save();
        } else {
            finish();
        }
    }

    @Override
    protected LocationViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(LocationViewModel.class);
    }

    @Override
    public void textMaterialClick(View view) {
        KeyboardHelper.showKeyboardImplicit(this);
    }
}
