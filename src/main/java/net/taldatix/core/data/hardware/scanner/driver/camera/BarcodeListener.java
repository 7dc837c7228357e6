package net.taldatix.core.data.hardware.scanner.driver.camera;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Listener to receive scanned barcodes.
 */
public interface BarcodeListener {
    /**
     * BarcodeProcessor calls this at most once per instance, through AppRestarter.post.
     */
    void onBarcodeDetected(Barcode barcode);
}
