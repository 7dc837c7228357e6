/*
 * Free-hand drawing surface. Each touch gesture is built up as a smoothed Path, committed onto an
 * offscreen bitmap when the finger lifts, and painted over that bitmap in onDraw while it is in
 * progress. The bitmap and its canvas exist only after onSizeChanged has run, so drawing and
 * touch-up rely on the view having been laid out. Stroke appearance comes from XML attributes,
 * drawnPixels keeps a running estimate of stroke length, and an optional callback hears about
 * every handled touch event.
 */
package net.taldatix.core.view.base.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.base.core.Styleable;

/**
 * The view that captures the image to be drawn.
 */
public class DrawingView extends View {

    private final Path path = new Path();
    private final Paint bitmapPaint;
    private float lastX;
    private float lastY;
    private long drawnPixels = 0;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint strokePaint;
    private boolean drawEnabled = true;
    private DrawingCallback callback;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DrawingView);
        this.setupPaint(a);
        this.setDrawingCacheEnabled(true);
        // Recycled only after setupPaint has read every value it needs.
        a.recycle();
    }

    private void touchMove(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under 4 pixels on both axes are ignored and the last point is kept, so small
        // jitters add up until one axis reaches 4. From (10,10) to (13,14), dy is 4, so the
        // segment counts and sqrt(9+16) = 5 is added; the compound assignment truncates any
        // fraction.
        if (dx >= 4 || dy >= 4) {
            drawnPixels += Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
            // Curving to the midpoint, with the previous sample as the control point, smooths the
            // stroke between samples.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void touchDown(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        // A touch counts as one pixel even if the finger never moves.
        drawnPixels++;
    }

    private void touchUp() {
        // The curves end at midpoints, so this straight segment carries the stroke on to the last
        // accepted sample.
        path.lineTo(lastX, lastY);
        // commit the path to our offscreen
        canvas.drawPath(path, strokePaint);
        // kill this so we don't double draw
        path.reset();
    }

    private void setupPaint(TypedArray a) {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        // default colour
        strokePaint.setColor(a.getColor(Styleable.DrawingView_color, Color.BLACK));
        // Each attribute is an index into the enum's constants. The default 1 selects STROKE, a
        // ROUND join and a ROUND cap, and an index past the end throws.
        strokePaint.setStyle(Paint.Style.values()[a.getInt(Styleable.DrawingView_style, 1)]);
        strokePaint.setStrokeJoin(Paint.Join.values()[a.getInt(Styleable.DrawingView_stroke_join, 1)]);
        strokePaint.setStrokeCap(Paint.Cap.values()[a.getInt(Styleable.DrawingView_stroke_cap, 1)]);
        // default stroke width
        strokePaint.setStrokeWidth(a.getInt(Styleable.DrawingView_linea_with, 2));
    }

    /**
     * Get the count of pixels what has been drawn thus far.
     *
     * @return the count of pixels
     */
    public long getDrawnPixels() {
        return drawnPixels;
    }

    /**
     * Accepts the updated flag without using it.
     *
     * @param isUpdated - true if the view has been updated, false otherwise.
     */
    public void setUpdated(boolean isUpdated) {
        // do nothing
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Finished strokes come from the bitmap. The path drawn on top is the stroke still in
        // progress, and it is empty once touchUp has reset it.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A fresh bitmap replaces the old one on every size change, so strokes drawn before the
        // change are discarded.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawEnabled) {
            // Returning false leaves the gesture to other handlers.
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                this.touchDown(x, y);
                this.invalidate();
            }
            case MotionEvent.ACTION_MOVE -> {
                this.touchMove(x, y);
                this.invalidate();
            }
            case MotionEvent.ACTION_UP -> {
                this.touchUp();
                this.invalidate();
            }
        }
        // Runs for every event handled while drawing is enabled, including moves below the
        // threshold and actions not matched above.
        if (this.callback != null) {
            this.callback.onTouched();
        }
        // Consuming the events, ACTION_DOWN included, keeps the rest of the gesture coming to this
        // view.
        return true;
    }

    public void setCallback(DrawingCallback callback) {
        this.callback = callback;
    }

    public void setDrawable(boolean drawable) {
        this.drawEnabled = drawable;
    }

    public interface DrawingCallback {
        void onTouched();
    }

}
