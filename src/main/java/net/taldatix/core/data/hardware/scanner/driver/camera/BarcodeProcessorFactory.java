/*
 * Supplies one tracker per barcode the vision MultiProcessor follows. Each call builds a fresh
 * BarcodeGraphic and BarcodeProcessor that share the overlay, the listener and the optional
 * scanner overlay.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeProcessorFactory implements MultiProcessor.Factory<Barcode> {
    private final GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private final BarcodeListener listener;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private ScannerOverlay scannerOverlay;

    public BarcodeProcessorFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, BarcodeListener listener) {
        this.graphicOverlay = graphicOverlay;
        this.listener = listener;
    }

    public BarcodeProcessorFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, BarcodeListener listener, ScannerOverlay scannerOverlay) {
        this(graphicOverlay, listener);
        this.scannerOverlay = scannerOverlay;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic barcodeGraphic;

        // A scanner overlay decides whether graphics are drawn. Without one, the one-argument
        // constructor leaves them visible.
        if (scannerOverlay != null) {
            barcodeGraphic = new BarcodeGraphic(graphicOverlay, scannerOverlay.shouldOverlayBarcodes());
        } else {
            barcodeGraphic = new BarcodeGraphic(graphicOverlay);
        }

        return new BarcodeProcessor(graphicOverlay, barcodeGraphic, listener, scannerOverlay);
    }
}
