/*
 * Base activity for barcode scanning screens. The injected presenter inflates the scanner view and
 * menu, and ScanResult events arrive on the main thread only while the activity is resumed. Scans
 * that pass handleScan, and manual entries from BarcodeDialog, end in onScanAccepted, while errors
 * and duplicates end in onScanRejected. currentScan collects appended scans and sets the clear
 * button's visibility. navigator, feedback and scannerPresenter must be injected before
 * initAfterCreate, and onDestroy releases them.
 */
package app.ui.scanner;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.activity.ActivityDelegate;
import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.barcode.ScanResult;
import app.base.DrawableIds;
import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.common.callback.Refreshable;
import domain.listener.Listener;
import app.ui.base.BaseToolbarActivity;
import f.b.a.u.a.dialog.AppRestarter;
import app.ui.helpers.MessageUtil;
import app.util.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ScannerActivity<V extends ViewModel, B extends ViewDataBinding> extends BaseToolbarActivity<V, B> implements f.b.a.u.a.dialog.ValidatedDialog.Callback
{
    // Fields
    // ----------------------------------------------------------------------------------------------------

    public BarcodeData currentScan;
    /**
     * Set by ScannerActivityInjector, as are feedback and scannerPresenter; the hooks below use
     * all three without null checks.
     */
    protected Listener navigator;
    protected Refreshable feedback;
    protected ActivityDelegate scannerPresenter;

    // Protected methods
    // ----------------------------------------------------------------------------------------------------

    protected abstract BarcodeFilter createScanSource();

    /**
     * Default chain: a result is accepted, and acceptance moves on to the next scan; subclasses
     * can override any step.
     */
    protected void onScanResult(BarcodeData scan)
    {
        onScanAccepted(scan);
    }

    protected void onScanError(String error)
    {
        onScanRejected();
    }

    protected void onScanAccepted(BarcodeData scan)
    {
        onNextScan();
    }

    /**
     * Rejection finishes navigation while the next-scan path starts it; both then refresh
     * feedback.
     */
    protected void onScanRejected()
    {
        navigator.onFinish();
        feedback.refresh();
    }

    protected void onNextScan()
    {
        navigator.onStart();
        feedback.refresh();
    }

    protected FloatingActionButton getClearButton()
    {
        return ((FloatingActionButton) findViewById(ViewIds.btn_clear));
    }

    /**
     * The presenter's layout goes into the layout_scanner container before the presenter is
     * initialized with a scan source freshly made by the subclass.
     */
    protected void inflateScannerView()
    {
        getLayoutInflater().inflate(scannerPresenter.getMenuLayout(), (ViewGroup) findViewById(ViewIds.layout_scanner));
        scannerPresenter.initialize(this, createScanSource());
    }

    // Priv methods
    // ----------------------------------------------------------------------------------------------------

    private void handleScan(BarcodeData scan)
    {
        // A scan goes straight to onScanResult unless it is invalid and the presenter can navigate
        // back, and only that case touches currentScan. Example: an invalid scan already contained
        // in currentScan shows the duplicate toast and is rejected, while a new one is appended
        // and scanning continues.
        if (!scan.isInvalid() || !scannerPresenter.canNavigateBack())
        {
            onScanResult(scan);
        } else
        {
            if (currentScan.contains(scan))
            {
                MessageUtil.showToast(this, StringIds.message_scan_duplicated);
                onScanRejected();
            } else
            {
                currentScan.append(scan);
                MessageUtil.showToast(this, StringIds.message_next_scan);
                onNextScan();
            }
            updateClearButton();
        }
    }

    private void updateClearButton()
    {
        if (getClearButton() != null)
        {
            getClearButton().setVisibility(currentScan.hasData() ? View.VISIBLE : View.GONE);
        }
    }

    // Override
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected V createViewModel()
    {
        return null;
    }

    @Override
    protected int getLayoutId()
    {
        return LayoutIds2.activity_scanner;
    }

    @Override
    protected void initAfterCreate()
    {
        super.initAfterCreate();
        // Starts from a fresh BarcodeData built from an empty string, and the clear button is set
        // to match before the scanner view is inflated.
        currentScan = new BarcodeData("");
        updateClearButton();
        setTitle(getIntent().getIntExtra("title", StringIds.text_scanner));
        inflateScannerView();
    }

    @Override
    protected int getMenuRes()
    {
        return scannerPresenter.getTitleResId();
    }

    @Override
    protected int getNavigationIconRes()
    {
        return DrawableIds.ic_cerrar;
    }

    @Override
    public void cancel()
    {
        AppRestarter.restart(this);
    }

    @Override
    public void onSubmit(String manualInput)
    {
        // Manual input skips handleScan, so it is neither checked for duplicates nor appended to
        // currentScan.
        onScanAccepted(new BarcodeData(manualInput));
    }

    public void openBarcodeDialog()
    {
        // This activity is both host and callback; a new filter is created on each call, and the
        // dialog validates only if that filter is a METValidator.
        BarcodeDialog.show(this, this, createScanSource());
    }

    public void clearScan()
    {
        currentScan = new BarcodeData("");
        MessageUtil.showToast(this, StringIds.message_clear_scan);
        updateClearButton();
    }

    // Overrides
    // ----------------------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        scannerPresenter.onCreateMenu(menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        navigator = null;
        feedback = null;
        // The presenter is refreshed before its reference is cleared; swapping these lines would
        // call refresh on null.
        scannerPresenter.refresh();
        scannerPresenter = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The presenter gets first claim on every item; only unclaimed ones fall through to the
        // settings item and then the base class.
        if (scannerPresenter.onMenuItemSelected(item))
        {
            return true;
        }
        if (item.getItemId() == ViewIds.btn_settings)
        {
            ScannerSettingsDialog.show(this, scannerPresenter);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // Unregistering here and registering in onResume limits ScanResult delivery to the resumed
        // state, while the hooks' fields are still set.
        EventBusUtils.unregisterIfNeeded(this);
        super.onPause();
        scannerPresenter.dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        scannerPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        scannerPresenter.invalidateMenu();
        EventBusUtils.registerIfNeeded(this);
    }

    // Handlers
    // ----------------------------------------------------------------------------------------------------

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScannerEvent(ScanResult result)
    {
        // Result types other than BARCODE and ERROR are ignored.
        if (result.getResultType() == ScanResult.ResultType.BARCODE)
        {
            handleScan(result.getBarcode());
        } else if (result.getResultType() == ScanResult.ResultType.ERROR)
        {
            onScanError(result.getText());
        }
    }
}
