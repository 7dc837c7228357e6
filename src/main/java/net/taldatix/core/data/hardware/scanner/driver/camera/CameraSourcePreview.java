/*
 * Ties a CameraSource's start to the life of its own SurfaceView: start() records the request, and
 * the surface callback and each layout pass retry it through startIfReady until the surface
 * exists. On a successful start it gives the overlay the preview size turned for the screen
 * orientation and clears it. Every child, the surface at index 0 and the overlays after it, is
 * measured and laid out to the full size of this view.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

import app.message.log.Logger;

/**
 * Shows the preview of a CameraSource on a surface placed behind the overlays declared as its
 * children. The camera starts once both start() was called and the surface exists.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView, 0);
    }

    /**
     * Passing null stops the running source and forgets it; otherwise the start is only requested,
     * and it runs now if the surface already exists, or later from surfaceCreated or onLayout.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        if (cameraSource == null) {
            stop();
        }
        this.overlay = overlay;
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    /**
     * Keeps the source, so a later start() can open the camera again.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void startIfReady() throws IOException {
        // startRequested is cleared only after a successful start, so an IOException leaves the
        // request pending and the next layout or surface creation tries again.
        if (!startRequested || !surfaceAvailable || cameraSource == null) {
            return;
        }
        cameraSource.start(surfaceView.getHolder());
        if (overlay != null) {
            Size size = cameraSource.getPreviewSize();
            // Example: a 1024x768 preview gives min 768 and max 1024, so the overlay is told
            // 768x1024 in portrait and 1024x768 in landscape.
            int min = Math.min(size.getWidth(), size.getHeight());
            int max = Math.max(size.getWidth(), size.getHeight());
            // In portrait the camera image is turned, so its short side is the width.
            if (isPortrait()) {
                overlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
            } else {
                overlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
            }
            overlay.clear();
        }
        startRequested = false;
    }

    private boolean isPortrait() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured to exactly the size this view got, so the surface and the overlays
        // cover the same area.
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).measure(width, height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            child.layout(0, 0, width, height);
        }
        try {
            startIfReady();
        } catch (IOException e) {
            Logger.error("No se ha podido iniciar la cámara: " + e.getMessage());
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                Logger.error("No se ha podido iniciar la cámara: " + e.getMessage());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera keeps running; only a new start() waits for the next surface.
            surfaceAvailable = false;
        }
    }
}
