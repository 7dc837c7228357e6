package net.taldatix.core.view.module.scanner.barcode;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.databinding.PacksBaseBinding;
import app.ui.scanner.ScannerActivity;

import java.io.Serializable;

/**
 * The type Barcode scanner activity.
 */
public class BarcodeScannerActivity extends ScannerActivity<ViewModel, PacksBaseBinding> {
	private BarcodeFilter validator;

	/**
	 * Start.
	 *
	 * @param fa          the fa
	 * @param requestCode the request code
	 */
	public static void start(Activity fa, int requestCode) {
		// Passes a null validator, so createScanSource() returns null for this screen.
		startWithValidator( fa, requestCode, null );
	}

	/**
	 * Start with validator.
	 *
	 * @param fa          the fa
	 * @param requestCode the request code
	 * @param validator   the validator
	 */
	public static void startWithValidator(Activity fa, int requestCode, BarcodeFilter validator) {
		Intent intent = new Intent( fa, BarcodeScannerActivity.class );
		// A non-null validator must implement Serializable, or this cast throws
		// ClassCastException.
		intent.putExtra( "validator", (Serializable) validator );
		fa.startActivityForResult( intent, requestCode );
	}

	@Override
	protected void initAfterCreate() {
		// Read before super.initAfterCreate() so createScanSource() already has it if called
		// during that step.
		validator = (BarcodeFilter) getIntent().getSerializableExtra( "validator" );
		super.initAfterCreate();
	}

	@Override
	protected BarcodeFilter createScanSource() {
		return validator;
	}

	@Override
	public synchronized void onScanResult(BarcodeData data) {
		// Scans that arrive while a dialog is open are dropped.
		if (isBusy()) {
			return;
		}
		onNextScan();
		Intent intent = new Intent();
		// Callers read the result under the "barcode" key.
		intent.putExtra( "barcode", data );
		setResult( Activity.RESULT_OK, intent );
		finish();
	}
}
