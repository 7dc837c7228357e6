/*
 * Tab that turns text arriving in a keyboardless, always-focused edit field into barcode screens.
 * attach looks up the field, pins focus on it and creates the watcher, plus the scan task once per
 * handler lifetime. onPause attaches the watcher and onResume detaches it. The scan task reads the
 * field, clears it while the watcher is detached, and, if the filter accepts the text, logs it and
 * shows a BarcodeData screen on the host. deactivate tears down the field and cancels any pending
 * scan.
 */
package app.scanner.integrated;

import android.app.Activity;
import android.os.Handler;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import app.base.LayoutIds2;
import app.base.StringIds;
import app.base.ViewIds;
import app.barcode.BarcodeData;
import app.barcode.BarcodeFilter;
import app.message.log.Logger;
import app.menu.MenuHost;
import app.menu.tab.Tab;
import app.menu.tab.TabMenuUtils;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public class IntegratedScanner implements Tab {

    /**
     * handler and pendingScan are package-private, so other classes in this package can reach
     * them. Both are created together in attach and cleared in deactivate.
     */
    Handler handler;
    Runnable pendingScan;
    private MaterialEditText editText;
    private TextWatcher textWatcher;
    private MenuHost host;
    private BarcodeFilter filter;

    private Activity getActivity() {
        return (Activity) host.getContext();
    }

    private Runnable createScanTask() {
        return () -> {
            // Covers a task that runs after onDestroy has dropped the field.
            if (editText == null)
                return;
            String scanned = editText.getString();
            // Clear the field without notifying the watcher
            this.onResume();
            editText.setText("");
            this.onPause();
            // Text the filter rejects is dropped, but it has already been cleared from the field.
            if (isAccepted(scanned)) {
                Logger.info("Escaner: " + scanned);
                host.showScreen(new BarcodeData(scanned));
            }
        };
    }

    private boolean isAccepted(final String code) {
        // With no filter, every code is accepted.
        if (this.filter == null)
            return true;
        return this.filter.accepts(code);
    }

    @Override
    public int getTitleRes() {
        return LayoutIds2.layout_integrated_scanner;
    }

    @Override
    public void onPause() {
        if (editText != null)
            editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroy() {
        if (editText != null) {
            editText.removeTextChangedListener(textWatcher);
            editText.setOnFocusChangeListener(null);
        }
        textWatcher = null;
        editText = null;
    }

    @Override
    public int getName() {
        return StringIds.text_integrated;
    }

    @Override
    public void onResume() {
        if (editText != null)
            editText.removeTextChangedListener(textWatcher);
    }

    @Override
    public void attach(MenuHost screen, BarcodeFilter filter) {
        this.filter = filter;
        host = screen;
        // The handler and scan task persist across repeated attach calls, and only deactivate
        // resets them.
        if (handler == null) {
            handler = new Handler();
            pendingScan = null;
            pendingScan = createScanTask();
        }
        // Requires the host's context to be an Activity whose layout contains this view.
        editText = (MaterialEditText) getActivity().findViewById(ViewIds.edit_text);
        // No soft keyboard; input comes from the scanner
        editText.setInputType(InputType.TYPE_NULL);
        editText.requestFocus();
        // Keep the field focused so scanned input always lands in it
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) return;
            editText.requestFocus();
        });
        // The watcher is created but not attached, so it starts receiving text only once onPause
        // runs.
        textWatcher = new ScanTextWatcher(this);
    }

    @Override
    public void deactivate() {
        // Detaches the watcher and drops the field first, so a scan task that still runs finds
        // editText null and returns.
        onDestroy();
        if (handler != null) {
            handler.removeCallbacks(pendingScan);
            pendingScan = null;
            handler = null;
        }
    }

    @Override
    public int getIconRes() {
        return TabMenuUtils.getMenuResource(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {

    }

    @Override
    public int getId() {
        return 2;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
