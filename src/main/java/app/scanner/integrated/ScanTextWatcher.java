package app.scanner.integrated;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the scanner's input field. A hardware scanner types a code as a quick burst of
 * characters, so each change re-queues the scanner's scan task a little later; the task then reads
 * the whole code once the burst is over.
 */
class ScanTextWatcher implements TextWatcher {
    /**
     * Quiet time after the last typed character before the field is read.
     */
    private static final long SCAN_DELAY_MS = 300;

    private final IntegratedScanner scanner;

    ScanTextWatcher(IntegratedScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing to read, or the scanner has been deactivated.
        if (s.length() == 0 || scanner.handler == null || scanner.pendingScan == null)
            return;
        scanner.handler.removeCallbacks(scanner.pendingScan);
        scanner.handler.postDelayed(scanner.pendingScan, SCAN_DELAY_MS);
    }
}
