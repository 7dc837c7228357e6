/*
 * Shows and edits the list of serial numbers handed in by the caller and returns the whole list on
 * back. The view model restores the list and flags from the intent extras and publishes SHOW_DATA
 * or WITH_OUT_DATA, which handleEvent renders. New entries come from the add action, the scanner
 * (request 5), the search picker (onSelected) or the detail result (request 6). The view model
 * merges each into its list, or asks for the detail screen through SHOW_SERIAL_NUMBER.
 * onBackPressed finishes with RESULT_OK and the current list.
 */
package net.taldatix.core.view.module.serialnumber.list;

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
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.databinding.SerialNumbersListBinding;
import app.model.base.Item;
import app.model.base.KeyValuePair;
import app.serial.SerialNumber;
import app.ui.adapter.OnItemClickListener;
import app.ui.adapter.SwipeAdapter;
import app.ui.base.BaseListActivity;
import app.ui.selectable.SelectableListFragment;
import app.ui.selectable.SelectionListener;
import app.util.StringUtils;
import app.viewmodel.ViewModelFactory;
import app.ui.helpers.DialogFactory;

import java.io.Serializable;
import java.util.List;

import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;
import net.taldatix.core.view.module.serialnumber.detail.SerialNumberActivity;
import net.taldatix.core.view.module.serialnumber.list.adapter.SerialNumberListAdapter;

/**
 * This class represents the serial numbers list user interface.
 */
public final class SerialNumbersActivity extends BaseListActivity<SerialNumbersViewModel, SerialNumbersListBinding, SerialNumber> implements OnItemClickListener, SelectionListener {
	/**
	 * Set through SerialNumbersActivityMembersInjector, and it must be in place before
	 * createViewModel runs.
	 */
	protected ViewModelFactory viewModelFactory3;

	/**
	 * Only closes open swipe rows; it does not reload any data.
	 */
	private void refreshAdapter() {
		((SwipeAdapter) adapter).closeAllItems();
	}

	private void handleEvent(KeyValuePair<SerialNumbersEvent, Object> keyValuePair) {
		switch (keyValuePair.getKey()) {
			case SHOW_DATA:
				// The payload is the view model's own list, so the adapter shows the live list.
				addItems( (List<SerialNumber>) keyValuePair.getValue() );
				showContent();
				break;
			case SHOW_SERIAL_NUMBER:
				openDetail( (SerialNumber) keyValuePair.getValue() );
				break;
			case WITH_OUT_DATA:
				// An empty list shows this message in place of rows.
				showError( StringIds.message_with_out_serial_numbers_select );
				break;
			default:
				break;
		}
	}

	/**
	 * Start this activity
	 *
	 * @param fa            the current activity
	 * @param requestCode   request code
	 * @param serialNumbers the serial numbers
	 * @param readOnly      the read only
	 */
	public static void start(Activity fa, int requestCode, List<SerialNumber> serialNumbers, boolean readOnly) {
		// serialNumbers must be a Serializable List. Searching the known serial numbers is
		// allowed; the view model falls back to allow_create true, a null query and no subtitle.
		Intent intent = new Intent( fa, SerialNumbersActivity.class );
		intent.putExtra( "data", (Serializable) serialNumbers );
		intent.putExtra( "read_only", readOnly );
		// Always true from this entry point, so the floating button bound to isAllowSelect is
		// shown.
		intent.putExtra( "allow_select", true );
		fa.startActivityForResult( intent, requestCode );
	}

	private void openDetail(SerialNumber item) {
		// Request code 6 is matched in onActivityResult, where the returned item is merged into
		// the list.
		SerialNumberActivity.start( this, 6, item );
	}

	/**
	 * Add new serial number.
	 */
	public void addSerialNumber() {
		// A blank item goes to the detail screen when its code is not already in the list and it
		// reports itself new.
		viewModel.createNew();
	}

	@Override
	protected SerialNumbersViewModel createViewModel() {
		return new ViewModelProvider( this, viewModelFactory3 ).get( SerialNumbersViewModel.class );
	}

	/**
	 * Show search.
	 */
	public void showSearch() {
		// getReader sets a page size of 25 and a code-equality filter on the reader each time it
		// is called.
		SelectableListFragment.launchSimple( getSupportFragmentManager(), StringIds.text_serial_number, viewModel.getReader() );
	}

	/**
	 * Open scanner.
	 */
	public void openScanner() {
		// Request code 5 is matched in onActivityResult to add the scanned barcode.
		BarcodeScannerActivity.start( this, 5 );
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds2.activity_serialnumbers;
	}

	@Override
	protected void onAfterCreate() {
		viewModel.getEvents().observe( this, this::handleEvent );
	}

	@Override
	protected void initAfterCreate() {
		// Restoring first gives the list and flags values before the base class sets up. restore
		// reads the extras only once per view model but republishes the list state on every call.
		viewModel.restore( getIntent().getExtras() );
		super.initAfterCreate();
		binding.setActivity( this );
		binding.setEnabledFlag( viewModel.isReadOnly() );
		binding.setRefreshing( viewModel.isAllowCreate() );
		binding.setShowFab( viewModel.isAllowSelect() );
	}

	@Override
	protected void initViews() {
		super.initViews();
		// The subtitle is optional; start never puts one, so it shows only when another caller
		// supplies it.
		if (StringUtils.isNotBlank( getIntent().getExtras().getString( "subtitle" ) )) {
			toolbar.setSubtitle( getIntent().getExtras().getString( "subtitle" ) );
		}
	}

	@Override
	protected int getNavigationIconRes() {
		return DrawableIds.ic_atras;
	}

	@Override
	public void onItemClick(View view, int position) {
		SerialNumber item = viewModel.getSerialNumberAt( position );
		// A position at or past the list size yields null and the click is ignored.
		if (item == null) {
			return;
		}
		// Close any open swipe item
		refreshAdapter();
		if (view.getId() == ViewIds.front_layout) {
			openDetail( item );
		} else if (view.getId() == ViewIds.btn_delete) {
			// Removal happens only on the confirm button; cancel passes no listener, so nothing
			// changes.
			DialogInterface.OnClickListener con = (dialog, btnId) -> viewModel.delete( item );
			DialogFactory.createTwoButtonDialog( this, item.getCode(),
					getString( StringIds.message_delete_serial_number_description ),
					StringIds.btn_delete, con, StringIds.btn_cancel, null ).show();
		}
	}

	@Override
	protected RecyclerView getRecyclerView() {
		return binding.mRecyclerView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results or results without data go to super untouched.
		if (data == null || resultCode != Activity.RESULT_OK) {
			super.onActivityResult( requestCode, resultCode, data );
			return;
		}
		if (requestCode == 5) {
			viewModel.addFromBarcode( (BarcodeData) data.getSerializableExtra( "barcode" ) );
		} else if (requestCode == 6) {
			// The view model expands the returned item with generateSequence and adds or replaces
			// each generated entry by code.
			viewModel.mergeAll( (SerialNumber) data.getSerializableExtra( "data" ) );
		} else {
			super.onActivityResult( requestCode, resultCode, data );
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent();
		// The result is always OK and carries the current list, even in read-only mode and when
		// nothing changed.
		intent.putExtra( "data", (Serializable) viewModel.getSerialNumbers() );
		setResult( Activity.RESULT_OK, intent );
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Scan key opens the barcode scanner
		if (keyCode == 103 && event.getRepeatCount() == 0) {
			// Only the first press opens the scanner; repeats fall through to super.
			openScanner();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	protected TextView getEmptyTextView() {
		return binding.mTitleView;
	}

	@Override
	protected int getEmptyIconRes() {
		return DrawableIds.ic_etiqueta_texto_gris_grande;
	}

	@Override
	public void onSelected(Item view) {
		// The view model ignores picks that are not serial numbers and works on a copy of the
		// picked item.
		viewModel.select( view );
	}

	@Override
	protected void initAdapter() {
		// In read-only mode no click listener is passed, so this activity is not given as the
		// listener for rows.
		if (viewModel.isReadOnly()) {
			adapter = new SerialNumberListAdapter();
		} else {
			adapter = new SerialNumberListAdapter( this );
		}
	}

	@Override
	protected ProgressBar getProgressBar() {
		return null;
	}

	@Override
	protected int getMenuRes() {
		return 0;
	}
}
