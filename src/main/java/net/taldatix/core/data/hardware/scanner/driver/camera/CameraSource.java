package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import app.message.log.Logger;

/**
 * Opens a camera, shows its preview on a surface and hands each preview frame to a detector on a
 * worker thread. Built by CameraSourceBuilder; started and stopped by CameraSourcePreview.
 */
public class CameraSource {
    private final Object cameraLock = new Object();
    private final Context context;
    private final Detector<?> detector;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private final float requestedFps;
    private String focusMode;
    private String flashMode;

    private Camera camera;
    private Size previewSize;
    private int rotation;
    private Thread processingThread;

    /**
     * Receives the preview frames (through PreviewFrameCallback) and runs the detector on them.
     */
    final FrameProcessor processor;

    CameraSource(Context context, Detector<?> detector, int facing, int requestedWidth,
                 int requestedHeight, float requestedFps, String focusMode, String flashMode) {
        this.context = context;
        this.detector = detector;
        this.facing = facing;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.requestedFps = requestedFps;
        this.focusMode = focusMode;
        this.flashMode = flashMode;
        this.processor = new FrameProcessor();
    }

    /**
     * Opens the camera and starts its preview on the given surface. Does nothing when already
     * started.
     */
    @SuppressLint("MissingPermission")
    public CameraSource start(SurfaceHolder holder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            camera = openCamera();
            camera.setPreviewDisplay(holder);
            camera.startPreview();

            processingThread = new Thread(processor, "CameraSource");
            processor.setActive(true);
            processingThread.start();
        }
        return this;
    }

    /**
     * Stops the preview and the frame processing and closes the camera. It may be started again.
     */
    public void stop() {
        synchronized (cameraLock) {
            processor.setActive(false);
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    Logger.debug("Interrumpida la espera del hilo de la cámara");
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallbackWithBuffer(null);
                synchronized (processor.lock) {
                    // A frame left pending belongs to this camera and is dropped with it.
                    processor.pendingData = null;
                    processor.pendingCamera = null;
                }
                try {
                    camera.setPreviewDisplay(null);
                } catch (IOException e) {
                    Logger.warn("No se ha podido quitar la vista previa de la cámara");
                }
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Stops the camera and releases the detector. The source cannot be used afterwards.
     */
    public void release() {
        synchronized (cameraLock) {
            stop();
            processor.release();
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    /**
     * Applies the focus mode when the camera supports it; it is kept for the next start either way.
     */
    public boolean setFocusMode(String mode) {
        synchronized (cameraLock) {
            focusMode = mode;
            return camera != null && applyMode(camera, mode, true);
        }
    }

    /**
     * Applies the flash mode when the camera supports it; it is kept for the next start either way.
     */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            flashMode = mode;
            return camera != null && applyMode(camera, mode, false);
        }
    }

    private static boolean applyMode(Camera camera, String mode, boolean focus) {
        if (mode == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = focus ? parameters.getSupportedFocusModes() : parameters.getSupportedFlashModes();
        if (supported == null || !supported.contains(mode)) {
            return false;
        }
        if (focus) {
            parameters.setFocusMode(mode);
        } else {
            parameters.setFlashMode(mode);
        }
        camera.setParameters(parameters);
        return true;
    }

    private Camera openCamera() throws IOException {
        int cameraId = findCameraId(facing);
        if (cameraId == -1) {
            throw new IOException("No se ha encontrado la cámara solicitada");
        }
        Camera opened = Camera.open(cameraId);

        PreviewSizes sizes = selectSizes(opened.getParameters());
        previewSize = sizes.getPreviewSize();

        Camera.Parameters parameters = opened.getParameters();
        if (sizes.getPictureSize() != null) {
            parameters.setPictureSize(sizes.getPictureSize().getWidth(), sizes.getPictureSize().getHeight());
        }
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        int[] fpsRange = selectFpsRange(parameters);
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    fpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        setRotation(opened, parameters, cameraId);
        opened.setParameters(parameters);

        applyMode(opened, focusMode, true);
        applyMode(opened, flashMode, false);

        opened.setPreviewCallbackWithBuffer(new PreviewFrameCallback(this));
        // Two buffers: one being filled by the camera while the other is being detected.
        opened.addCallbackBuffer(createPreviewBuffer(previewSize));
        opened.addCallbackBuffer(createPreviewBuffer(previewSize));
        return opened;
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Picks the preview size closest to the requested one, with a picture size of the same aspect
     * ratio when the camera has one.
     */
    private PreviewSizes selectSizes(Camera.Parameters parameters) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            int diff = Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        Camera.Size picture = null;
        List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
        if (best != null && pictureSizes != null) {
            float ratio = (float) best.width / best.height;
            for (Camera.Size size : pictureSizes) {
                if (Math.abs(ratio - (float) size.width / size.height) < 0.01f) {
                    picture = size;
                    break;
                }
            }
        }
        return new PreviewSizes(best, picture);
    }

    /**
     * Picks the supported fps range closest to the requested frame rate.
     */
    private int[] selectFpsRange(Camera.Parameters parameters) {
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges == null) {
            return null;
        }
        for (int[] range : ranges) {
            int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                    + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            if (diff < bestDiff) {
                best = range;
                bestDiff = diff;
            }
        }
        return best;
    }

    /**
     * Turns the preview to match the display and stores the frame rotation for the detector.
     */
    private void setRotation(Camera camera, Camera.Parameters parameters, int cameraId) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int degrees = 0;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int angle;
        int displayAngle;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360;
        } else {
            angle = (info.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // Frame rotations are quarter turns: 0..3.
        rotation = angle / 90;
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(angle);
    }

    private static byte[] createPreviewBuffer(Size size) {
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        long bytes = ((long) size.getWidth() * size.getHeight() * bitsPerPixel) / 8 + 1;
        return new byte[(int) bytes];
    }

    /**
     * Keeps only the newest pending frame and runs the detector on it, then gives the buffer back
     * to the camera.
     */
    class FrameProcessor implements Runnable {
        private final Object lock = new Object();
        private final long start = System.currentTimeMillis();
        private boolean active = true;
        private byte[] pendingData;
        private Camera pendingCamera;
        private int frameId;

        void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        void release() {
            detector.release();
        }

        /**
         * Called on the camera thread for every preview frame.
         */
        void processFrame(byte[] data, Camera camera) {
            synchronized (lock) {
                if (pendingData != null && pendingCamera != null) {
                    // The older frame is skipped: its buffer goes straight back to the camera.
                    pendingCamera.addCallbackBuffer(pendingData);
                }
                pendingData = data;
                pendingCamera = camera;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                byte[] data;
                Camera frameCamera;
                synchronized (lock) {
                    while (active && pendingData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!active) {
                        return;
                    }
                    data = pendingData;
                    frameCamera = pendingCamera;
                    pendingData = null;
                    pendingCamera = null;
                }
                try {
                    Frame frame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                            .setId(frameId++)
                            .setTimestampMillis(System.currentTimeMillis() - start)
                            .setRotation(rotation)
                            .build();
                    detector.receiveFrame(frame);
                } catch (Exception e) {
                    Logger.warn("Error procesando el fotograma de la cámara: " + e.getMessage());
                } finally {
                    frameCamera.addCallbackBuffer(data);
                }
            }
        }
    }
}
