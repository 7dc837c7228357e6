package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.base.ColorIds;
import app.base.main.StyleableIds;

/**
 * Custom view for the scanner overlay: a punched-out rounded 'viewfinder' rectangle
 * and a pulsating scan line across its center.
 */
public class ScannerOverlay extends ViewGroup {

    // Alpha values cycled to make the scan line pulsate
    private final static int[] PULSE_ALPHAS = new int[] {0x0, 0x40, 0x80, 0xC0, 0xFF, 0xC0, 0x80, 0x40};

    // Fraction of the view's width and height left outside the rectangle
    private float widthProportion;
    private float heightProportion;
    private int overlayTop;
    private int overlayRight;
    private int overlayBottom;

    // Y-position of the line in the center of the rectangle
    private int centerY;
    private int overlayLeft;

    // Margin around the scan line that counts towards detection
    private int intersectMargin;

    // Radius of the transparent rectangle corners
    private int cornerRadius;

    // Index into the line's alpha values
    private int pulseIndex;

    // Line color
    private int lineColor;

    // Line's width
    private int strokeWidth;

    // Frames drawn since the last alpha change
    private int pulseFrame;

    // Lower is faster
    private int lineSpeed;

    // Whether or not to overlay barcodes
    private boolean overlayBarcodes;

    public ScannerOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, StyleableIds.ScannerOverlay, 0, 0);

        // By default one third of the width and two thirds of the height lie outside the
        // rectangle, split evenly between the two sides.
        widthProportion = a.getFloat(StyleableIds.ScannerOverlay_widht_proportion, 1f / 3);
        heightProportion = a.getFloat(StyleableIds.ScannerOverlay_height_proportion, 2f / 3);
        intersectMargin = a.getInteger(StyleableIds.ScannerOverlay_intersect_margin, 10);
        cornerRadius = a.getInteger(StyleableIds.ScannerOverlay_corner_radius, 10);
        lineColor = a.getColor(StyleableIds.ScannerOverlay_line_color, getResources().getColor(ColorIds.red));
        strokeWidth = a.getInteger(StyleableIds.ScannerOverlay_corner_radius, 4);
        lineSpeed = a.getInteger(StyleableIds.ScannerOverlay_line_speed, 5);
        overlayBarcodes = a.getBoolean(StyleableIds.ScannerOverlay_overlay_barcodes, true);
        a.recycle();
    }

    /**
     * Tests against a horizontal band around the scan line, not the whole rectangle. With centerY
     * 750, strokeWidth 4 and margin 10 the band runs from y 738 to 762. When they overlap,
     * RectF.intersect also shrinks the passed rect to the overlap.
     */
    public boolean intersects(RectF rect) {
        return rect.intersect(new RectF(
                overlayLeft,
                centerY - strokeWidth / 2 - intersectMargin,
                overlayRight,
                centerY + strokeWidth / 2 + intersectMargin));
    }

    public boolean shouldOverlayBarcodes() {
        return overlayBarcodes;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * This is called when the OS determines if any pointer touches
     * need to be delayed before being sent to the target view.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Clear the view area where you want to punch out
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLEAR erases the pixels drawn so far inside the rounded rectangle, which is how the
        // viewfinder is punched out.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(overlayLeft, overlayTop, overlayRight, overlayBottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        // Draw the pulsating line
        Paint redPaint = new Paint();
        redPaint.setColor(lineColor);
        redPaint.setStrokeWidth(strokeWidth);
        // Must follow setColor, which resets alpha from the color's own alpha byte.
        redPaint.setAlpha(PULSE_ALPHAS[pulseIndex]);
        // Each alpha is shown for lineSpeed+1 frames. With lineSpeed 5, each of the 8 values lasts
        // 6 frames, so a full pulse takes 48 frames.
        if (pulseFrame >= lineSpeed) {
            pulseIndex = (pulseIndex + 1) % PULSE_ALPHAS.length;
            pulseFrame = 0;
        } else {
            pulseFrame++;
        }
        float redLineOffset = overlayLeft;

        canvas.drawLine(redLineOffset, centerY, overlayRight, centerY, redPaint);

        // Continue the animation
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Half the excluded fraction goes on each side. With w=900 and a proportion of 1/3, left
        // is 150 and right is 750. With h=1500 and 2/3, top is 500, bottom is 1000 and centerY is
        // 750. All values stay 0 until the first size change.
        overlayLeft = (int) ((w * widthProportion) / 2);
        overlayTop = (int) ((h * heightProportion) / 2);
        overlayRight = w - overlayLeft;
        centerY = h / 2;
        overlayBottom = h - overlayTop;
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
