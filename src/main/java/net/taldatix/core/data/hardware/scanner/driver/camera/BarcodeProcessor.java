package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.graphics.RectF;

import app.ui.helpers.AppRestarter;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance per processor created by the factory. All instances share the overlay, and each
 * reports at most one detection over its lifetime.
 */
public class BarcodeProcessor extends Tracker<Barcode> {
    private final GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private final BarcodeGraphic barcodeGraphic;
    private final BarcodeListener listener;
    private final ScannerOverlay scannerOverlay;
    private final AtomicBoolean detected;

    public BarcodeProcessor(GraphicOverlay<BarcodeGraphic> graphicOverlay,
                            BarcodeGraphic barcodeGraphic,
                            BarcodeListener listener,
                            ScannerOverlay scannerOverlay) {
        this.graphicOverlay = graphicOverlay;
        this.barcodeGraphic = barcodeGraphic;
        this.listener = listener;
        this.scannerOverlay = scannerOverlay;
        this.detected = new AtomicBoolean(false);
    }

    /**
     * If the scanner overlay rectangle intersects with the barcode details, notifies a scan and
     * triggers any listener. Only a single qualifying barcode is notified.
     *
     * @param barcode The barcode to notify about
     */
    private synchronized void notifyIfInside(Barcode barcode) {
        // detected is never cleared, so every later update for this barcode is ignored.
        if (detected.get()) {
            return;
        }

        // If a scanner overlay view has been set, then ensure that this barcode occurrence
        // intersects with the view rectangle. The altered rectangle must intersect with the
        // scanner overlay rectangle.
        if (scannerOverlay != null) {
            // Uses view coordinates, the same space as the scanner overlay's band. A fresh rect is
            // built each time because intersects may shrink it.
            RectF rect = barcodeGraphic.transformRect(barcode);
            if (!scannerOverlay.intersects(rect)) {
                return;
            }
        }

        detected.set(true);
        if (listener != null) {
            AppRestarter.post(() -> listener.onBarcodeDetected(barcode));
        }
    }

    @Override
    public void onDone() {
        graphicOverlay.removeGraphic(barcodeGraphic);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detections) {
        graphicOverlay.removeGraphic(barcodeGraphic);
    }

    @Override
    public synchronized void onNewItem(int id, Barcode item) {
        barcodeGraphic.setFrameId(id);
        notifyIfInside(item);
    }

    @Override
    public synchronized void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        // Adding again on every update is harmless because the overlay stores its graphics in a
        // set.
        graphicOverlay.addGraphic(barcodeGraphic);
        barcodeGraphic.setBarcode(item);
        notifyIfInside(item);
    }
}
