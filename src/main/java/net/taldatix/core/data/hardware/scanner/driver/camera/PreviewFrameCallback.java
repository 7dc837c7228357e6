package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.hardware.Camera;

/**
 * Camera preview callback that hands each frame's bytes and the android Camera to the processor of
 * the wrapped CameraSource.
 */
class PreviewFrameCallback
        implements Camera.PreviewCallback {

    final CameraSource camera;


    PreviewFrameCallback(CameraSource camera) {
        this.camera = camera;
    }


    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // this.camera is the CameraSource, while the parameter camera is the
        // android.hardware.Camera that produced the frame.
        this.camera.processor.processFrame(bytes, camera);
    }
}
