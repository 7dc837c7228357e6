/*
 * A view that draws a set of Graphic objects over a camera preview, scaled from image to view
 * coordinates. add, remove, clear and setCameraInfo change shared state under lock and then call
 * postInvalidate, so they can be called from any thread. onDraw takes the same lock, recomputes
 * the scale factors from the canvas size and the image size, and then draws each graphic. Graphics
 * map their coordinates through translateX and translateY, which read those factors and mirror x
 * when facing is 1.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    private final Object lock = new Object();
    private float widthScaleFactor = 1.0f;
    private float heightScaleFactor = 1.0f;
    // 1 means front-facing: graphics are mirrored horizontally
    private int facing = 0;
    /**
     * A HashSet, so adding a graphic twice keeps one entry; drawing order is unspecified.
     */
    private Set<T> graphics = new HashSet<>();
    // Size of the source image the graphics are scaled from
    private int imageWidth;
    private int imageHeight;

    public abstract static class Graphic {
        private GraphicOverlay overlay;
        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }
        public abstract void draw(Canvas canvas);
        public void postUpdate() {
            // postInvalidate may be called off the UI thread, which lets detector callbacks
            // trigger redraws.
            overlay.postInvalidate();
        }
        public float scaleWidth(float size) {
            return size * overlay.widthScaleFactor;
        }
        public float scaleHeight(float size) {
            return size * overlay.heightScaleFactor;
        }
        public float translateX(float x) {
            if (overlay.facing == 1) {
                // Example: view width 1000, scale 0.5, x 200 gives 1000 - 100 = 900.
                return overlay.getWidth() - scaleWidth(x);
            } else {
                return scaleWidth(x);
            }
        }
        public float translateY(float y) {
            // Only x is mirrored; y is just scaled.
            return scaleHeight(y);
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // Invalidation happens after the lock is released, so onDraw can take it.
        postInvalidate();
    }

    public void addGraphic(T graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void removeGraphic(T graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }
    public List<T> getGraphics() {
        synchronized (lock) {
            // Returns a copy, so callers can iterate while the set changes.
            return new Vector<>(graphics);
        }
    }

    public float getWidthScaleFactor() {
        return widthScaleFactor;
    }
    public float getHeightScaleFactor() {
        return heightScaleFactor;
    }

    public void setCameraInfo(int imageWidth, int imageHeight, int facing) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Until setCameraInfo gives a nonzero size, the previous factors (initially 1.0) stay.
            // Example: canvas width 1080 over image width 1600 gives a factor of 0.675.
            if ((imageWidth != 0) && (imageHeight != 0)) {
                widthScaleFactor = (float) canvas.getWidth() / (float) imageWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) imageHeight;
            }
            // Graphics draw while the lock is held, so they see factors and a set that no other
            // thread can change mid-frame.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
