package net.taldatix.core.view.module.scanner.manual;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.barcode.BarcodeData;
import app.base.LayoutIds2;

import net.taldatix.core.view.module.scanner.barcode.BarcodeScannerActivity;

/**
 * The type Barcode manual scanner activity.
 */
public class BarcodeManualScannerActivity extends BarcodeScannerActivity {
	/**
	 * Start.
	 *
	 * @param fa          the fa
	 * @param requestCode the request code
	 */
	public static void start(Activity fa, int requestCode) {
		// No "validator" extra is set, so the inherited validator field stays null.
		Intent intent = new Intent( fa, BarcodeManualScannerActivity.class );
		fa.startActivityForResult( intent, requestCode );
	}

	private void returnResult(BarcodeData data) {
		Intent intent = new Intent();
		intent.putExtra( "barcode", data );
		setResult( Activity.RESULT_OK, intent );
		finish();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds2.activity_manual_scanner;
	}

	/**
	 * Clear.
	 *
	 * @param view the view
	 */
	public void clear(View view) {
		clearScan();
	}

	/**
	 * Exit.
	 *
	 * @param view the view
	 */
	public void exit(View view) {
		// Returns the current scan only when it has data and isInvalid() is true; every other case
		// goes through back navigation.
		if (currentScan.hasData() && currentScan.isInvalid()) {
			returnResult( currentScan );
		} else {
			onBackPressed();
		}
	}

	/**
	 * Manual.
	 *
	 * @param view the view
	 */
	public void manual(View view) {
		openBarcodeDialog();
	}

	@Override
	protected void onScanAccepted(BarcodeData data) {
		// Base handling runs first, then the accepted data is returned and the screen finishes.
		super.onScanAccepted( data );
		returnResult( data );
	}
}
