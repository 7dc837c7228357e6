/*
 * Edit screen for one batch: its code, its quantity and two dates. start opens it for a result,
 * with the batch under "data", and initAfterCreate loads the view model's working batch from the
 * intent, binds it and wires the inputs. Typing writes straight into that batch and revalidates,
 * and the date pickers update it through the view model, whose DATA events rebind the layout. save
 * sends the field values to the view model, whose SAVED event returns the batch to the caller
 * under "data" and finishes.
 */
package net.taldatix.core.view.module.batch.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import app.base.core.R;
import domain.batch.Batch;
import app.model.base.KeyValuePair;
import app.util.DateUtils;
import app.databinding.BatchDetailBinding;
import app.ui.base.BaseToolbarActivity;
import app.ui.click.TextClickListener;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.KeyboardHelper;

import net.taldatix.core.view.base.widgets.materialedittext.validation.MaxNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NonZeroNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

public final class BatchActivity extends BaseToolbarActivity<BatchViewModel, BatchDetailBinding> implements TextClickListener {

    /**
     * The caller gets the edited batch back in onActivityResult under the same "data" key with
     * RESULT_OK, through finishWithResult.
     */
    public static void start(Activity activity, int requestCode, Batch batch) {
        Intent launchIntent = new Intent(activity, BatchActivity.class);
        launchIntent.putExtra("data", batch);
        activity.startActivityForResult(launchIntent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch;
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        // Must run before the binding calls below, because getBatch returns null until
        // restoreState has set the batch.
        viewModel.restoreState(getIntent().getExtras());
        binding.setActivity(this);
        binding.setBatch(viewModel.getBatch());
        // The save action starts enabled only when the batch reports isChecked; updateSaveButton
        // later also demands that both inputs are valid.
        binding.setEditable(viewModel.getBatch().isChecked());
        setupViews();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_cerrar;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    public void save() {
        KeyboardHelper.hideKeyboard(this);
        // Values are read from the fields at save time rather than from the batch, so the view
        // model's save overwrites code and quantity with what is shown.
        viewModel.save(binding.batchNumberInput.getString(), binding.batchNameInput.getDouble());
    }

    @Override
    protected BatchViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(BatchViewModel.class);
    }

    private void setupViews() {
        binding.batchNumberInput.setText(viewModel.getBatch().getCode());
        binding.batchNumberInput.addValidator(new NotEmptyValidator(getString(R.string.text_required)));
        binding.batchNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits made while the field has focus are copied into the batch, so text set
                // by code while the field is unfocused, such as the initial setText above, is not
                // written back or validated.
                if (!binding.batchNumberInput.hasFocus()) return;
                viewModel.getBatch().setCode(binding.batchNumberInput.getString());
                updateSaveButton();
            }
        });
        // batchNameInput is filled from formatQuantity and read back with getDouble, so it carries
        // the batch quantity.
        binding.batchNameInput.setText(viewModel.getBatch().formatQuantity());
        binding.batchNameInput.addValidator(new NonZeroNumberValidator(getString(R.string.message_error_invalid)));
        binding.batchNameInput.addValidator(new NotEmptyValidator(getString(R.string.text_required)));
        // The limit 9.9999999E07 is 99,999,999, the same figure passed into the error text.
        binding.batchNameInput.addValidator(new MaxNumberValidator(getString(R.string.message_error_invalid_max, 99999999), 9.9999999E07));
        binding.batchNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same focus guard as the code field; the parsed quantity is stored on every
                // focused edit, before validation decides whether saving is allowed.
                if (!binding.batchNameInput.hasFocus()) return;
                viewModel.getBatch().setQuantity(binding.batchNameInput.getDouble());
                updateSaveButton();
            }
        });
        // Returning true consumes every editor action, including the ones handleEditorAction
        // ignores.
        binding.batchNameInput.setOnEditorActionListener((v, actionId, event) -> {
            handleEditorAction(actionId, event);
            return true;
        });
        // A batch reporting isUnsaved starts on the code field. Otherwise focus goes to the
        // quantity with its text selected so typing replaces it, the helper text shows
        // formatQuantityAvailable, and the toolbar title and subtitle show the preferred
        // consumption and expiration dates.
        if (viewModel.getBatch().isUnsaved()) {
            binding.batchNumberInput.requestFocus();
        } else {
            binding.batchNameInput.requestFocus();
            binding.batchNameInput.selectAll();
            binding.batchNameInput.setHelperTextAlwaysShown(true);
            binding.batchNameInput.setHelperText(getString(R.string.message_error_warning_batches, viewModel.getBatch().formatQuantityAvailable()));
            binding.batchToolbar.setTitle(DateUtils.formatDayMonthYear(viewModel.getBatch().getPreferredConsumption()));
            binding.batchToolbar.setSubtitle(DateUtils.formatDayMonthYear(viewModel.getBatch().getExpiration()));
        }
    }

    private void showBatch(Batch data) {
        binding.setBatch(data);
    }

    /**
     * Both validate calls run before their results are combined, so neither is skipped when the
     * other fails; save is enabled only when both pass and the batch isChecked.
     */
    private void updateSaveButton() {
        Batch batch = viewModel.getBatch();
        boolean batchNumberInputIsValid = binding.batchNumberInput.validate();
        boolean batchNameInputIsValid = binding.batchNameInput.validate();
        boolean amountInputIsValid = batchNumberInputIsValid && batchNameInputIsValid;
        boolean added = amountInputIsValid && batch.isChecked();
        binding.setEditable(added);
    }

    private void handleEditorAction(int actionId, KeyEvent event) {
        // Reacts to a hardware Enter key or to the keyboard's Done action.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // getEditable is a Boolean that may be null before setEditable runs. Requiring
            // ACTION_DOWN for key events keeps the Enter release from saving a second time.
            if (binding.getEditable() != null && binding.getEditable() && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                save();
            }
        }
    }

    /**
     * The result goes back under "data" with RESULT_OK; BatchesActivity reads it for request code
     * 6.
     */
    private void finishWithResult(Batch data) {
        KeyboardHelper.hideKeyboard(BatchActivity.this);
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void textMaterialClick(View view) {
        KeyboardHelper.hideKeyboard(BatchActivity.this);
        // The clicked view is told apart by its tag, which must equal the string resource text; a
        // view with any other tag is ignored once the keyboard is hidden.
        if (getString(R.string.text_preferred_consumption).equals(view.getTag())) {
            // Each picker starts at the batch's current date and hands the picked date to the view
            // model, which posts DATA so the layout rebinds.
            DialogFactory.showDatePickerDialog(this, R.string.text_preferred_consumption, date -> viewModel.setPreferredConsumptionDate(date), viewModel.getBatch().getPreferredConsumption());
        } else if (getString(R.string.text_expiration).equals(view.getTag())) {
            DialogFactory.showDatePickerDialog(this, R.string.text_expiration, date -> viewModel.setExpirationDate(date), viewModel.getBatch().getExpiration());
        }
    }

    /**
     * DATA only rebinds the layout, while SAVED ends the screen. Both cast the value to Batch,
     * which matches what BatchViewModel posts.
     */
    private void handleEvent(KeyValuePair<BatchEventType, Object> event) {
        switch (event.getKey()) {
            case DATA:
                showBatch((Batch) event.getValue());
                break;
            case SAVED:
                finishWithResult((Batch) event.getValue());
                break;
        }
    }

}
