/*
 * Edits one pack in a three-field form and returns it to the screen that launched it. The view
 * model is loaded from the intent extras and bound. Validators and text watchers then copy each
 * focused edit into the view model's pack and recompute the save flag. Saving passes the three
 * inputs to PackViewModel.save. The view model answers through its result LiveData, and
 * handleEvent turns each event into a binding update, a loading dialog, an error snackbar, or
 * finishing with RESULT_OK and the pack under the data extra.
 */
package net.taldatix.core.view.module.pack.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.model.base.KeyValuePair;
import app.article.Article;
import domain.plan.Plan;
import app.databinding.PackFormBinding;
import app.ui.base.BaseToolbarActivity;
import app.ui.helpers.KeyboardHelper;
import app.ui.helpers.MessageUtil;
import app.ui.helpers.SnackbarHelper;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.base.widgets.materialedittext.validation.MaxNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NonZeroNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public final class PackActivity extends BaseToolbarActivity<PackViewModel, PackFormBinding> {

    /**
     * Created at the end of initAfterCreate; finishWithResult, showError and the PROGRESS event
     * all dereference it, so none of them may run before then.
     */
    private LoadingDialog loadingDialog;

    /**
     * Dismiss dialog then finish the activity
     * sending resultCode OK and return the pack
     */
    private void finishWithResult(Plan pack) {
        // Also runs on the SAVED path, where save never posted PROGRESS.
        loadingDialog.dismiss();
        KeyboardHelper.hideKeyboard(this);
        Intent intent = new Intent();
        // The caller reads the pack back under the same data key the launch intent used.
        intent.putExtra("data", pack);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithSavedMessage(Plan pack) {
        MessageUtil.showToast(this, StringIds.message_pack_saved);
        finishWithResult(pack);
    }

    private void setupFields() {
        // The code field shows getName3, but focused edits are written through setName2, and save
        // passes its text as the name argument, which also goes to setName2.
        binding.codeInput.setText(viewModel.getPack().getName3());
        binding.codeInput.setLimit(30, null);
        binding.codeInput.addValidator(new NotEmptyValidator(getString(StringIds.text_required)));
        binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips changes made while the field lacks focus, such as text set from code, so
                // only user typing updates the pack and the save flag.
                if (!binding.codeInput.hasFocus()) return;

                viewModel.getPack().setName2(binding.codeInput.getString());
                updateSaveState();
            }
        });
        binding.codeInput.requestFocus();

        // The name field shows getCode; its text reaches the pack only on save, as the description
        // argument.
        binding.nameInput.setText(viewModel.getPack().getCode());
        // With the ean flag false, as startCreate sets it, focus moves from the code field to the
        // name field.
        if (!viewModel.isEanEnabled()){
            binding.nameInput.requestFocus();
        }

        // The price must be non-zero, non-empty and at most 99999999.
        binding.addressInput.setText(viewModel.getPack().formatPrice());
        binding.addressInput.addValidator(new NonZeroNumberValidator(getString(StringIds.message_error_invalid)));
        binding.addressInput.addValidator(new NotEmptyValidator(getString(StringIds.text_required)));
        binding.addressInput.addValidator(new MaxNumberValidator(getString(StringIds.message_error_invalid_max, 99999999),99999999));

        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!binding.addressInput.hasFocus()) return;

                viewModel.getPack().setPrice(binding.addressInput.getDouble());
                updateSaveState();
            }
        });

        // Returning true consumes every editor action; only Enter or Done can lead to a save.
        binding.addressInput.setOnEditorActionListener((v, actionId, event) -> {

            onEditorAction(actionId, event);

            return true;
        });
    }

    private void showData(Plan pack) {
        binding.setDetail(pack);
    }

    private void showError(int stringRes) {
        loadingDialog.dismiss();

        SnackbarHelper.showErrorSnackbarWithResource(binding.container, stringRes).show();
    }

    private void updateSaveState() {
        Plan pack = viewModel.getPack();
        // The non-short-circuit & runs both validate calls, so both fields show their errors even
        // when the first one fails. Example: an empty code and a price of 0 give false & false,
        // and both fields are marked.
        boolean valid = binding.codeInput.validate() & binding.addressInput.validate();

        // Even with valid fields, saving stays off while the pack's isChecked is false.
        valid = valid && pack.isChecked();

        binding.setValid(valid);
    }

    private void onEditorAction(int actionId, KeyEvent event) {
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                || actionId == EditorInfo.IME_ACTION_DONE) {
            // getValid is a boxed flag and may be null before it is set. For a key event only
            // ACTION_DOWN saves, so the down and up of one Enter press save once. A Done action
            // with no event saves directly.
            if (binding.getValid() != null && binding.getValid() && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) savePack();
        }
    }

    private void handleEvent(KeyValuePair<PackViewEvent, Object> event) {

        switch (event.getKey()) {
            case DATA:
                showData((Plan) event.getValue());
                break;
            case SAVED:
                finishWithResult((Plan) event.getValue());
                break;
            case PROGRESS:
                loadingDialog.showMessage((Integer) event.getValue());
                break;
            case ERROR:
                showError((Integer) event.getValue());
                break;
            case SAVED_MESSAGED:
                finishWithSavedMessage((Plan) event.getValue());
            default:
                break;
        }
    }

    /**
     * Sends ean as false, so focus starts on the name field and the binding's saving flag is
     * false.
     */
    public static void startCreate(final Activity parentActivity, final int requestCode,
                                   Plan pack, Article article) {
        Intent intent = new Intent(parentActivity, PackActivity.class);
        intent.putExtra("data", pack);
        intent.putExtra("article", article);
        intent.putExtra("ean", false);

        parentActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Omits the ean extra, so loadState falls back to true.
     */
    public static void startEdit(final Activity parentActivity, final int requestCode,
                                 Plan pack, Article article) {
        Intent intent = new Intent(parentActivity, PackActivity.class);
        intent.putExtra("data", pack);
        intent.putExtra("article", article);

        parentActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds2.activity_pack;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getResult().observe(this, this::handleEvent);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();

        // Must run before the binding calls and setupFields, which all read viewModel.getPack().
        viewModel.loadState(getIntent().getExtras());
        binding.setPack(this);
        binding.setDetail(viewModel.getPack());
        // The save flag starts from isChecked alone; field validation first runs on a focused
        // edit.
        binding.setValid(viewModel.getPack().isChecked());
        binding.setSaving(viewModel.isEanEnabled());

        setupFields();

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected int getNavigationIconRes() {
        return DrawableIds.ic_cerrar;
    }

    /**
     * Reached from onEditorAction once the form is valid. Field text is read fresh here, so the
     * name field's value reaches the pack only through this call.
     */
    public void savePack() {
        KeyboardHelper.hideKeyboard(this);
        viewModel.save(
                binding.codeInput.getString(),
                binding.nameInput.getString(),
                binding.addressInput.getDouble());
    }

    @Override
    protected PackViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(PackViewModel.class);
    }
}
