package net.taldatix.core.data.hardware.scanner.driver.camera;

import c.b.a.a.g.m.m;

/**
 * Listener to receive scanned barcodes.
 */
public interface BarcodeListener {
    /**
     * BarcodeProcessor calls this at most once per instance, through AppRestarter.post.
     */
    void onBarcodeDetected(m barcode);
}
