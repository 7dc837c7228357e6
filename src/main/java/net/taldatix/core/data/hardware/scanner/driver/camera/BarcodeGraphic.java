/*
 * Draws one tracked barcode on a GraphicOverlay as a stroked box, with its raw value at the box's
 * bottom-left. setBarcode stores the latest detection in a volatile field and asks the overlay to
 * redraw. draw reads that field once, so a single frame uses a single barcode. transformRect maps
 * the box from image to view coordinates, and BarcodeProcessor also uses it for hit testing. Each
 * new instance takes the next color from a shared static rotation.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Graphic instance for rendering barcode position, size, and ID within an associated graphic
 * overlay view.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private boolean visible = true;

    private static final int[] COLORS = new int[] {
            Color.BLUE, Color.CYAN, Color.GREEN
    };

    private static int colorIndex = 0;
    private Paint boxPaint;
    private Paint textPaint;

    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlay overlay) {

        super(overlay);
        // Trace: the counter starts at 0, so the first instance gets index 1 (CYAN), the second 2
        // (GREEN), and the third 3 % 3 = 0 (BLUE). The colors cycle CYAN, GREEN, BLUE.
        int selectedColor = COLORS[(++colorIndex) % COLORS.length];
        // Brings the shared counter back into 0..2 so it never grows without bound.
        colorIndex %= COLORS.length;

        boxPaint = new Paint();
        boxPaint.setColor(selectedColor);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4.0f);

        textPaint = new Paint();
        textPaint.setColor(selectedColor);
        textPaint.setTextSize(36.0f);
    }

    BarcodeGraphic(GraphicOverlay overlay, boolean visible) {
        this(overlay);
        // With visible false, draw paints nothing, but the barcode is still stored and
        // transformRect still works.
        this.visible = visible;
    }

    public void setFrameId(int id) {
    }

    void setBarcode(Barcode barcode) {
        this.barcode = barcode;
        postUpdate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (visible) {

            // Local copy, so a setBarcode from another thread cannot swap the barcode between the
            // null check and the drawing.
            Barcode barcode = this.barcode;
            if (barcode == null) {
                return;
            }

            // Draws the bounding box around the barcode.
            RectF rect = transformRect(barcode);
            canvas.drawRect(rect, boxPaint);

            // Draws a label at the bottom of the barcode indicate the barcode value that was detected.
            canvas.drawText(barcode.rawValue, rect.left, rect.bottom, textPaint);
        }
    }

    public RectF transformRect(Barcode barcode) {
        // Each edge is mapped on its own. With a mirrored overlay translateX reverses x, so left
        // can end up greater than right.
        RectF rect = new RectF(barcode.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        return rect;
    }
}
