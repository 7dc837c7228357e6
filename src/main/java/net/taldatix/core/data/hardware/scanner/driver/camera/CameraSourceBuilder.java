/*
 * Holds camera settings set through chained calls and passes them all to a new CameraSource in
 * build(), which opens no camera until it is started.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/**
 * Collects the camera settings for a CameraSource. Unset values keep the defaults: back camera,
 * 1024x768 preview, 30 fps, no focus or flash mode.
 */
public class CameraSourceBuilder {
    private final Context context;
    private final Detector<?> detector;
    /**
     * Compared with Camera.CameraInfo.facing when the source looks for a camera; if no camera has
     * this value, start fails with an IOException.
     */
    private int facing = 0;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    /**
     * Multiplied by 1000 when matched against the camera's fps ranges, so 30 becomes 30000.
     */
    private float requestedFps = 30.0f;
    private String focusMode;
    private String flashMode;

    public CameraSourceBuilder(Context context, Detector<?> detector) {
        this.context = context;
        this.detector = detector;
    }

    /**
     * 0 is the back-facing camera, 1 the front-facing one.
     */
    public CameraSourceBuilder setFacing(int facing) {
        this.facing = facing;
        return this;
    }

    public CameraSourceBuilder setRequestedPreviewSize(int width, int height) {
        this.requestedWidth = width;
        this.requestedHeight = height;
        return this;
    }

    public CameraSourceBuilder setRequestedFps(float fps) {
        this.requestedFps = fps;
        return this;
    }

    public CameraSourceBuilder setFocusMode(String mode) {
        this.focusMode = mode;
        return this;
    }

    public CameraSourceBuilder setFlashMode(String mode) {
        this.flashMode = mode;
        return this;
    }

    /**
     * Each call makes a separate source with the current values; later setter calls do not change
     * sources already built.
     */
    public CameraSource build() {
        return new CameraSource(context, detector, facing, requestedWidth, requestedHeight,
                requestedFps, focusMode, flashMode);
    }
}
