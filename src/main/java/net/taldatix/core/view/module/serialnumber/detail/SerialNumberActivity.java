/*
 * Edits one serial number passed in the launching intent and hands it back to the caller.
 * initAfterCreate restores the view model from the intent extras, binds the item and wires the two
 * inputs, whose text watchers copy keyboard edits into the view model's serial number. Saving goes
 * through the view model, which publishes SAVED. handleEvent answers that by hiding the keyboard
 * and finishing with RESULT_OK and the item. The editable binding flag decides whether Enter or
 * Done may trigger a save.
 */
package net.taldatix.core.view.module.serialnumber.detail;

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
import app.databinding.SerialNumberDetailBinding;
import app.model.base.KeyValuePair;
import app.serial.SerialNumber;
import app.ui.base.BaseToolbarActivity;
import app.ui.helpers.KeyboardHelper;

import net.taldatix.core.view.base.widgets.materialedittext.validation.NotEmptyValidator;

/**
 * This class represents SerialNumber Activity user interface.
 */
public final class SerialNumberActivity extends BaseToolbarActivity<SerialNumberViewModel, SerialNumberDetailBinding> {

	/**
	 * The caller reads the saved item from the "data" extra of an OK result, the same key start
	 * uses to pass it in.
	 */
	private void finishWithSaved(SerialNumber item) {
		KeyboardHelper.hideKeyboard(this);
		Intent intent = new Intent();
		intent.putExtra( "data", item );
		setResult( Activity.RESULT_OK, intent );
		finish();
	}

	private void setupFields() {
		binding.serialInput.setText( viewModel.getSerialNumber().getCode() );
		binding.serialInput.addValidator( new NotEmptyValidator( getString( StringIds.text_required ) ) );
		binding.serialInput.addTextChangedListener( new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				//Only when edit from keyboard
				if (!binding.serialInput.hasFocus()) {
					return;
				}
				viewModel.getSerialNumber().setCode( binding.serialInput.getString() );
				// Every keyboard edit of the code re-evaluates whether saving is enabled.
				updateValidity();
			}
		} );
		// Focus goes to the serial field so the focus check in its watcher lets typed text
		// through.
		binding.serialInput.requestFocus();
		binding.serialInput.setOnEditorActionListener( (v, actionId, event) -> handleEditorAction( actionId, event ) );

		binding.quantityInput.addTextChangedListener( new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				//Only when edit from keyboard
				if (!binding.quantityInput.hasFocus()) {
					return;
				}
				// Quantity edits only update the temporary quantity and do not re-run
				// updateValidity, so they never change whether saving is enabled.
				viewModel.getSerialNumber().setTempQuantity( binding.quantityInput.getInt() );
			}
		} );
		binding.quantityInput.setOnEditorActionListener( (v, actionId, event) -> handleEditorAction( actionId, event ) );
	}

	private void showSerialNumber(SerialNumber item) {
		binding.setSerialNumber( item );
	}

	/**
	 * Saving is enabled only when the field passes its validators, including the not-empty one,
	 * and the item reports itself checked. validate runs first, so a failing field short-circuits
	 * before isChecked is read.
	 */
	private void updateValidity() {
		SerialNumber item = viewModel.getSerialNumber();
		boolean valid = binding.serialInput.validate() && item.isChecked();
		binding.setEditable( valid );
	}

	/**
	 * Handles both hardware Enter and the IME Done action, but only while editing is enabled; a
	 * null flag counts as disabled.
	 */
	private boolean handleEditorAction(int actionId, KeyEvent event) {
		if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
			if (binding.getEditable() != null && binding.getEditable()) {
				// A hardware Enter sends a down and an up event, so saving only on ACTION_DOWN, or
				// on an IME action with no event, saves once while still consuming both.
				if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
					save();
				}
				return true;
			}
		}
		// Returning false lets the default editor action run when the key is not handled here.
		return false;
	}

	/**
	 * DATA rebinds the item shown, and SAVED ends the screen with the saved item; other keys are
	 * ignored.
	 */
	private void handleEvent(KeyValuePair<SerialNumberEvent, Object> keyValuePair) {
		switch (keyValuePair.getKey()) {
			case SAVED:
				finishWithSaved( (SerialNumber) keyValuePair.getValue() );
				break;
			case DATA:
				showSerialNumber( (SerialNumber) keyValuePair.getValue() );
				break;
			default:
				break;
		}
	}

	/**
	 * Start.
	 *
	 * @param activity the activity
	 * @param code     the code
	 */
	public static void start(Activity activity, int code, SerialNumber item) {
		Intent intent = new Intent( activity, SerialNumberActivity.class );
		intent.putExtra( "data", item );
		activity.startActivityForResult( intent, code );
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds2.activity_serialnumber;
	}

	@Override
	protected SerialNumberViewModel createViewModel() {
		return new ViewModelProvider( this, viewModelFactory ).get( SerialNumberViewModel.class );
	}

	@Override
	protected int getMenuRes() {
		return 0;
	}

	@Override
	protected void onAfterCreate() {
		viewModel.getEvents().observe( this, this::handleEvent );
	}

	@Override
	protected void initAfterCreate() {
		super.initAfterCreate();
		// restoreState reads the extra only while the view model holds no item, so edits survive
		// recreation; it works on a clone and posts DATA on every call.
		viewModel.restoreState( getIntent().getExtras() );
		binding.setActivity( this );
		binding.setSerialNumber( viewModel.getSerialNumber() );
		// The starting enabled state depends only on isChecked; the text is first validated on the
		// first keyboard edit.
		binding.setEditable( viewModel.getSerialNumber().isChecked() );
		setupFields();
	}

	@Override
	protected int getNavigationIconRes() {
		return DrawableIds.ic_cerrar;
	}

	/**
	 * Save.
	 */
	public void save() {
		KeyboardHelper.hideKeyboard( this );
		// Saves the text currently in the field, which the view model writes into the item before
		// publishing SAVED.
		viewModel.saveSerialNumber( binding.serialInput.getString() );
	}
}
