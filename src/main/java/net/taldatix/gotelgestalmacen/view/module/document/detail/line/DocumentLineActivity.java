/*
 * Edits one document line on screen and hands the edited line back to the launching activity as a
 * RESULT_OK extra. start or startWithNoStock packs the line and its options into intent extras.
 * initAfterCreate has DocumentLineViewModel read those extras, fills the fields, and only then
 * attaches validators and text watchers. The view model holds the working line and reports every
 * change through its events LiveData, which onAfterCreate routes to handleEvent. Watchers keep the
 * unit, box, fraction and volume fields in step with the line and revalidate on each edit. Batches
 * and serial numbers are edited in child activities whose results return through onActivityResult
 * with request codes 1 and 2.
 */
package net.taldatix.gotelgestalmacen.view.module.document.detail.line;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;

import domain.batch.Batch;
import app.serial.SerialNumber;
import app.warehouse.model.Warehouse;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.util.StringUtils;
import app.ui.base.BaseToolbarActivity;
import app.ui.click.TextClickListener;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;
import app.ui.helpers.DialogFactory;
import app.ui.helpers.KeyboardHelper;
import app.ui.helpers.MessageUtil;

import java.util.List;

import net.taldatix.core.view.base.widgets.LoadingDialog;
import net.taldatix.core.view.base.widgets.materialedittext.validation.MaxNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NonZeroNumberValidator;
import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;
import net.taldatix.core.view.module.batch.list.BatchesActivity;
import net.taldatix.core.view.module.serialnumber.list.SerialNumbersActivity;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.document.line.DocumentLine;
import net.taldatix.gotelgestalmacen.binding.DocumentLineBinding;
import net.taldatix.gotelgestalmacen.domain.module.document.Document;
import net.taldatix.gotelgestalmacen.validation.NumericRequiredValidator;

/**
 * Línea de un documento
 */
public final class DocumentLineActivity extends BaseToolbarActivity<DocumentLineViewModel, DocumentLineBinding> implements TextClickListener,
        SelectionListener {

    /**
     * Resource id of the list opened by textMaterialClick, kept so onSelected can tell the view
     * model which selection it is answering.
     */
    private int causeMessageId;
    /**
     * Created in initAfterCreate; PROGRESS events show it and the completed restock send dismisses
     * it.
     */
    private LoadingDialog progressDialog;

    /**
     * @param keyEvent Evento de tecla
     * @param actionId Id de acción
     * @return Verdadero si el evento ha sido consumido
     */
    private boolean handleEditorAction(final int actionId, final KeyEvent keyEvent) {
        // Acts on a hardware Enter or the IME Done action, and only when the binding reports the
        // form as modified; otherwise it returns false and the default editor handling continues.
        if (((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) &&
                (binding.isModified() != null && binding.isModified())) {
            // A hardware Enter arrives as a down event and then an up event. Saving only on the
            // down event, or on an IME action that carries no event, saves once, and returning
            // true also swallows the up event.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                saveLine();
            }
            return true;
        }
        return false;
    }

    /**
     * @param keyValuePair Par que lleva los datos del evento
     */
    private void handleEvent(final KeyValuePair<DocumentLineEvent, Object> keyValuePair) {
        // The value's type depends on the key: PROGRESS carries a string resource id,
        // SAVED_MESSAGED carries none, and every other event carries the view model's line.
        switch (keyValuePair.getKey()) {
            case PROGRESS:
                showProgress((int) keyValuePair.getValue());
                break;
            case LINE:
                onLineLoaded((DocumentLine) keyValuePair.getValue());
                break;
            case SAVED:
                returnSavedLine((DocumentLine) keyValuePair.getValue());
                break;
            case BATCHES_QUANTITY:
                bindStock((DocumentLine) keyValuePair.getValue());
                break;
            case SERIAL_NUMBERS_QUANTITY:
                bindTracking((DocumentLine) keyValuePair.getValue());
                break;
            case SAVED_MESSAGED:
                showRestockSent();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the editor for a result; no_stock is not put, so the view model reads it as false.
     */
    public static void start(final Activity activity, final int requestCode, final DocumentLine line, final Warehouse warehouse,
                             final Document.DocumentKind type, final boolean readOnly) {
        final Intent intent = new Intent(activity, DocumentLineActivity.class);
        intent.putExtra("line", line);
        intent.putExtra("warehouse", warehouse);
        intent.putExtra("type", type);
        intent.putExtra("read_only", readOnly);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, but also passes no_stock, which makes the view model reset the line and the
     * screen show the scan control.
     */
    public static void startWithNoStock(final Activity activity, final int requestCode, final DocumentLine line, final Warehouse warehouse,
                                        final Document.DocumentKind type, final boolean readOnly, final boolean noStock) {
        final Intent intent = new Intent(activity, DocumentLineActivity.class);
        intent.putExtra("line", line);
        intent.putExtra("warehouse", warehouse);
        intent.putExtra("type", type);
        intent.putExtra("read_only", readOnly);
        intent.putExtra("no_stock", noStock);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Ajusta qué datos mostrar en algunos componentes
     */
    private void refreshFields() {
        final DocumentLine line = viewModel.getLine();
        bindStock(line);
        bindTracking(line);

        // Delete visibility is only recomputed for lines with a quantity to serve; for other lines
        // it keeps whatever value it already had.
        if (!line.hasQuantityToServe()) {
            return;
        }

        final boolean showDelete = line.isServeMatching();
        binding.setDeleteVisible(showDelete);
    }

    /**
     * Provoca el retorno de la línea editada a la actividad llamante
     *
     * @param line Línea
     */
    private void returnSavedLine(final DocumentLine line) {
        // The caller receives the edited line under the line extra, in its onActivityResult for
        // the request code it passed to start.
        final Intent intent = new Intent();
        intent.putExtra("line", line);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showRestockSent() {
        // Closes the dialog opened by the PROGRESS event that sendRestock posts before it stores
        // the record.
        progressDialog.dismiss();
        MessageUtil.showToast(this, R.string.message_restock_send);
    }

    /**
     * Configura los validadores y los listeners de los campos
     */
    private void setupValidators() {
        final DocumentLine line = viewModel.getLine();

        // Read-only and no-stock lines get no keyboard.
        if (viewModel.isReadOnly() || viewModel.isNoStock()) {
            KeyboardHelper.hideKeyboard(this);
        }

        // The boxes field is only set up when the line has a pack quantity. It then takes the
        // initial focus with its text selected, so typing replaces the text.
        if (line.hasPackQuantity()) {
            binding.quantityEdit.setText(line.getBoxesText());
            binding.quantityEdit.selectAll();
            final MaxNumberValidator maxNumberValidator = new MaxNumberValidator(getString(R.string.message_error_invalid_max, 99999999),
                    99999999d);
            binding.quantityEdit.addValidator(maxNumberValidator);
            binding.quantityEdit.requestFocus();

            // When the line has both boxes and fractions, the two fields validate against each
            // other through NumericRequiredValidator instead of each requiring its own value.
            if (line.hasPackSize()) {
                binding.quantityEdit.addValidator(new NumericRequiredValidator(getString(R.string.message_error_invalid_fractions), binding.discountEdit));
            } else {
                binding.quantityEdit.addValidator(new NotEmptyValidator(getString(R.string.text_required)));
            }
        }

        if (line.hasPackSize()) {
            binding.discountEdit.setText(line.getFractionsText());
            final MaxNumberValidator maxNumberValidator2 = new MaxNumberValidator(getString(R.string.message_error_invalid_max, 99999999),
                    99999999d);
            binding.discountEdit.addValidator(maxNumberValidator2);

            // The fractions field only takes focus when there is no boxes field, so on a line with
            // both, the boxes field keeps the focus requested above.
            if (line.hasPackQuantity()) {
                binding.discountEdit.addValidator(new NumericRequiredValidator(getString(R.string.message_error_invalid_boxes), binding.quantityEdit));
            } else {
                binding.discountEdit.addValidator(new NotEmptyValidator(getString(R.string.text_required)));
                binding.discountEdit.selectAll();
                binding.discountEdit.requestFocus();
            }
        }

        // Only lines measured purely in units start with focus on the unit field.
        if (!line.hasPackQuantity() && !line.hasPackSize()) {
            binding.unitEdit.setText(line.getQuantityText());
            binding.unitEdit.selectAll();
            binding.unitEdit.requestFocus();
        }

        // A zero unit quantity is rejected only when the line has no quantity to serve.
        if (!line.hasQuantityToServe()) {
            binding.unitEdit.addValidator(new NonZeroNumberValidator(getString(R.string.message_error_invalid)));
        }

        binding.unitEdit.addValidator(new NotEmptyValidator(getString(R.string.text_required)));
        binding.unitEdit.addValidator(new MaxNumberValidator(getString(R.string.message_error_invalid_max, 99999999), 99999999d));
        binding.priceEdit.addValidator(new NotEmptyValidator(getString(R.string.text_required)));

        // Unidades
        binding.unitEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Text set by another watcher arrives while this field is unfocused. Such changes
                // only refresh the summaries and do not recompute boxes or fractions, which stops
                // the watchers from feeding each other in a loop.
                if (!binding.unitEdit.hasFocus()) {
                    refreshFields();
                    return;
                }

                line.setQuantity(binding.unitEdit.getDouble());
                binding.setSaveVisible(line.hasQuantity());
                refreshFields();

                // Setting the quantity to zero also clears the volume field.
                if (!line.hasQuantity()) {
                    line.setVolume(0d);
                    binding.codeEdit.setText(line.getVolumeText());
                }

                // When the line has both boxes and fractions, typing units zeroes both instead of
                // splitting the amount between them.
                if (line.hasPackQuantity() && line.hasPackSize()) {
                    line.setBoxes(0d);
                    binding.quantityEdit.setText(line.getBoxesText());
                    line.setFractions(0d);
                    binding.discountEdit.setText(line.getFractionsText());
                    validateForm();
                    return;
                }

                // With boxes only, the box count is derived from the typed units and written back
                // to the boxes field.
                if (line.hasPackQuantity()) {
                    line.setQuantityWithBoxes(binding.unitEdit.getDouble());
                    binding.quantityEdit.setText(line.getBoxesText());
                    validateForm();
                    return;
                }

                // With fractions only, the fraction count is derived from the units in the same
                // way.
                if (line.hasPackSize()) {
                    line.setQuantityWithFractions(binding.unitEdit.getDouble());
                    binding.discountEdit.setText(line.getFractionsText());
                }
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }
        });

        //Volume
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // As with units, only user typing in the focused field updates the line's volume.
                if (!binding.codeEdit.hasFocus()) {
                    refreshFields();
                    return;
                }
                line.setVolume(binding.codeEdit.getDouble());
                refreshFields();
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }
        });

        // Editor: unidades
        binding.unitEdit.setOnEditorActionListener((v, actionId, event) -> DocumentLineActivity.this.handleEditorAction(actionId, event));

        // Cajas
        binding.quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Only user typing counts here; the unit watcher's own setText on this field is
                // ignored.
                if (!binding.quantityEdit.hasFocus()) {
                    return;
                }
                // Units are derived from the boxes and pushed to the unit field. That field's
                // watcher sees it unfocused and so only refreshes the summaries.
                line.setBoxesWithQuantity(binding.quantityEdit.getDouble());
                binding.unitEdit.setText(line.getQuantityText());
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
                if (!binding.quantityEdit.hasFocus()) {
                    return;
                }

                // Before the boxes change on a line that also has fractions, fractions are reset
                // to zero so the quantity comes from the boxes alone. The fractions watcher
                // ignores this setText because its field has no focus.
                if (line.hasPackSize()) {
                    line.setFractions(0d);
                    binding.discountEdit.setText(line.getFractionsText());
                    binding.discountEdit.validate();
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }
        });

        // Fracciones
        binding.discountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                if (!binding.discountEdit.hasFocus()) {
                    return;
                }
                // Mirrors the boxes watcher: the units are derived from the fractions.
                line.setFractionsWithQuantity(binding.discountEdit.getDouble());
                binding.unitEdit.setText(line.getQuantityText());
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
                if (!binding.discountEdit.hasFocus()) {
                    return;
                }
                // Before the fractions change, any box count is zeroed so the quantity comes from
                // the fractions alone.
                if (line.hasPackQuantity()) {
                    line.setBoxes(0d);
                    binding.quantityEdit.setText(line.getBoxesText());
                    binding.quantityEdit.validate();
                }
            }

            @Override
            public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }
        });

        // Precio unitario
        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Price edits do not touch the line until save; they only revalidate the form.
                validateForm();
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int arg1, final int arg2, final int arg3) {
            }
        });

        // Enter or Done on the price and total fields also saves, under the same modified check.
        binding.priceEdit.setOnEditorActionListener((v, actionId, event) -> DocumentLineActivity.this.handleEditorAction(actionId, event));
        binding.totalEdit.setOnEditorActionListener((v, actionId, event) -> DocumentLineActivity.this.handleEditorAction(actionId, event));
    }

    /**
     * Muestra el estado de los lotes
     *
     * @param line Línea
     */
    private void bindStock(final DocumentLine line) {
        // setQuantity receives the lot total text, and batch mode is on when the lots match the
        // line quantity.
        binding.setQuantity(line.getLotsTotalText());
        binding.setBatchMode(line.isLotsMatchingQuantity());
    }

    /**
     * Muestra la línea cargada
     *
     * @param line Línea
     */
    private void onLineLoaded(final DocumentLine line) {
        binding.setLine(line);
        bindStock(line);
        bindTracking(line);

        // The toolbar title and subtitle are only replaced when the article has a non-blank name.
        if (StringUtils.isNotBlank(line.getArticle().getName())) {
            setTitle(line.getArticle().getName());
            toolbar.setSubtitle(line.getArticle().getCode());
        }
        // Revalidates so the taxable flag matches the newly bound line.
        validateForm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_line;
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.ic_cerrar;
    }

    /**
     * @param messageId Indicador de qué mensaje mostrar
     */
    private void showProgress(final int messageId) {
        progressDialog.showMessage(messageId);
    }

    private void confirmMarkRestock() {
        // Only the confirm button triggers sendRestock; cancel has no listener and simply closes
        // the dialog.
        final DialogInterface.OnClickListener listener = (d, w) -> viewModel.sendRestock();
        DialogFactory.createTwoButtonDialog(this, viewModel.getLine().getArticle().getName(), getString(R.string.message_ask_mark_restock),
                R.string.text_mark_restock, listener, R.string.btn_cancel, null).show();
    }

    /**
     * @param line Línea
     */
    private void bindTracking(final DocumentLine line) {
        // setUnit receives the count text of the line's comments, and price visibility follows
        // whether that count matches.
        binding.setUnit(line.getCommentCountText());
        binding.setPriceVisible(line.isCountMatching());
    }

    /**
     * Permitir salvar la línea si se cumplen las condiciones mínimas
     *
     * @return Estado
     */
    private boolean validateForm() {
        final DocumentLine line = viewModel.getLine();
        // Each field's validate runs before the && test, so every field is checked and can show
        // its error instead of stopping at the first invalid one.
        boolean valid = binding.unitEdit.validate();
        valid = binding.codeEdit.validate() && valid;
        valid = binding.quantityEdit.validate() && valid;
        valid = binding.discountEdit.validate() && valid;
        valid = binding.priceEdit.validate() && valid;
        // On top of the fields, a no-stock line with a quantity to serve needs a no-service reason or
        // a serve match, and the line must be complete. The result drives setTaxable.
        valid = valid && (!line.hasQuantityToServe() || line.hasIncompleteReason() || line.isServeMatching() || !viewModel.isNoStock()) && line.isChecked();
        binding.setTaxable(valid);
        return valid;
    }

    /**
     * Muestra la actividad de lotes
     */
    public void openBatches() {
        KeyboardHelper.hideKeyboard(this);
        // Request code 1 is the one that onActivityResult routes to setBatches.
        BatchesActivity.start(this, 1, viewModel.getLine().getLotEntries(), viewModel.isReadOnly());
    }

    /**
     * Provoca el cálculo de los campos dependientes y el salvado de la línea
     */
    public void saveLine() {
        // A read-only line is never saved; save just closes the screen, as back does.
        if (viewModel.isReadOnly()) {
            // No se puede salvar
            onBackPressed();
            return;
        }
        KeyboardHelper.hideKeyboard(this);
        // The field values map in order to quantity (unit field), boxes, fractions, price text,
        // total text and volume (code field). The view model then posts SAVED, which
        // returnSavedLine turns into the activity result.
        viewModel.saveLine(binding.unitEdit.getDouble(),
                binding.quantityEdit.getDouble(),
                binding.discountEdit.getDouble(),
                binding.priceEdit.getString(),
                binding.totalEdit.getString(),
                binding.codeEdit.getDouble());
    }

    /**
     * Muestra la actividad de números de serie
     */
    public void openSerialNumbers() {
        KeyboardHelper.hideKeyboard(this);
        // Request code 2 routes the result to setSerialNumbers.
        SerialNumbersActivity.start(this, 2, viewModel.getLine().getComments(), viewModel.isReadOnly());
    }

    @Override
    protected void initAfterCreate() {
        // Must run first, because every following line reads the line or the flags that the view
        // model loads from the extras.
        viewModel.loadArguments(getIntent().getExtras());
        super.initAfterCreate();
        progressDialog = new LoadingDialog(this);
        binding.setActivity(this);
        binding.setViewModel(viewModel.getWarehouse());
        binding.setReadOnly(viewModel.isReadOnly());
        // Field texts are set before setupValidators adds the watchers, so these writes do not
        // pass through them.
        binding.quantityEdit.setText(viewModel.getLine().getBoxesText());
        binding.discountEdit.setText(viewModel.getLine().getFractionsText());
        binding.unitEdit.setText(viewModel.getLine().getQuantityText());
        binding.priceEdit.setText(viewModel.getLine().getDescription());
        binding.setDiscountVisible(viewModel.isOrder());
        binding.setEditEnabled(viewModel.hasDecimalPermission());
        binding.setScanVisible(viewModel.isNoStock());
        binding.setSaveVisible(viewModel.getLine().hasQuantity());
        // The initial taxable state follows the line's checked flag until validateForm recomputes
        // it.
        binding.setTaxable(viewModel.getLine().isChecked());
        refreshFields();
        setupValidators();
    }

    /**
     * @param requestCode Código de solicitud
     * @param resultCode  Resultado
     * @param data        Datos
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only successful results that carry data are handled here; anything else, and any other
        // request code, goes to the superclass.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The child activity returns its list under the data extra, hence the unchecked
                // cast.
                viewModel.setBatches((List<Batch>) data.getSerializableExtra("data"));
                return;

            } else if (requestCode == 2) {
                viewModel.setSerialNumbers((List<SerialNumber>) data.getSerializableExtra("data"));
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param menu Menú
     * @return Estado
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final boolean consumed = super.onCreateOptionsMenu(menu);
        // The restock entry is shown only when the user has the mark-restock permission and the
        // line is writable.
        getMenu().findItem(R.id.menu_restock).setVisible(viewModel.canMarkRestock());
        return consumed;
    }

    /**
     * @param item Botón
     * @return Estado
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.menu_restock) {
            confirmMarkRestock();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_restock;
    }

    @Override
    protected DocumentLineViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(DocumentLineViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        viewModel.getEvents().observe(this, this::handleEvent);
    }

    @Override
    public void onSelected(final Item item) {
        // Passes the remembered list id; applyCause ignores selections for any other id.
        viewModel.applyCause(item, causeMessageId);
    }

    @Override
    public void textMaterialClick(final View view) {
        KeyboardHelper.hideKeyboard(this);

        // Only the view tagged with the no-service cause text opens the cause list, which is
        // filtered by document type and preselects the current cause.
        if (getString(R.string.text_cause_no_service).equals(view.getTag())) {
            causeMessageId = R.string.text_cause_no_service;
            SelectableListFragment.launchWithSelection(getSupportFragmentManager(), causeMessageId,
                    viewModel.getSerialNumberRepository(), viewModel.getCause());
        }
    }
}
