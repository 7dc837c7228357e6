package net.taldatix.gotelgestalmacen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-ins for what a phone has and this JVM lacks, as Robolectric shadows that
 * src/test/resources/robolectric.properties installs: a back camera whose preview frames a test
 * hands in, display surfaces made as their view is shown, a speaker, and Google Play services,
 * installed, whose barcode detector hands each frame to ZXing's decoder.
 */
public final class DeviceHost {

    private DeviceHost() {
    }

    /** A new device session: the speaker plays every sound for 100 ms; no camera is open yet. */
    static void switchOn() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        BackCamera.opened = null;
    }

    /**
     * One back camera with a torch and continuous focus, turned a quarter as a phone's is; the test
     * shows its preview frames.
     */
    @Implements(Camera.class)
    public static class BackCamera extends ShadowCamera {
        private static Camera opened;

        @Implementation
        protected static int getNumberOfCameras() {
            return 1;
        }

        @Implementation
        protected static void getCameraInfo(int cameraId, Camera.CameraInfo info) {
            info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            info.orientation = 90;
        }

        @Implementation
        protected static Camera open(int cameraId) {
            opened = ShadowCamera.open(cameraId);
            ShadowParameters parameters = Shadow.extract(opened.getParameters());
            parameters.setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            parameters.setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
            return opened;
        }

        /** The camera open and showing its preview, or null. */
        public static Camera previewing() {
            Camera camera = opened;
            return camera != null && ((ShadowCamera) Shadow.extract(camera)).isPreviewing() ? camera : null;
        }
    }

    /** The display makes a view's surface as the view is attached to its window. */
    @Implements(SurfaceView.class)
    public static class DisplaySurface extends ShadowSurfaceView {
        @Override
        @Implementation
        protected void onAttachedToWindow() {
            SurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(getFakeSurfaceHolder().getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
    }

    /** Google Play services, installed and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * Play services' barcode detector: ZXing decodes the frame's gray image, turned upright by the
     * frame's rotation; each code found is keyed by its value.
     */
    @Implements(BarcodeDetector.class)
    public static class BarcodeDecoder {
        private static final Map<BarcodeFormat, Integer> FORMATS = Map.ofEntries(
                Map.entry(BarcodeFormat.CODE_128, Barcode.CODE_128), Map.entry(BarcodeFormat.CODE_39, Barcode.CODE_39),
                Map.entry(BarcodeFormat.CODE_93, Barcode.CODE_93), Map.entry(BarcodeFormat.CODABAR, Barcode.CODABAR),
                Map.entry(BarcodeFormat.DATA_MATRIX, Barcode.DATA_MATRIX), Map.entry(BarcodeFormat.EAN_13, Barcode.EAN_13),
                Map.entry(BarcodeFormat.EAN_8, Barcode.EAN_8), Map.entry(BarcodeFormat.ITF, Barcode.ITF),
                Map.entry(BarcodeFormat.QR_CODE, Barcode.QR_CODE), Map.entry(BarcodeFormat.UPC_A, Barcode.UPC_A),
                Map.entry(BarcodeFormat.UPC_E, Barcode.UPC_E), Map.entry(BarcodeFormat.PDF_417, Barcode.PDF417),
                Map.entry(BarcodeFormat.AZTEC, Barcode.AZTEC));

        @Implementation
        protected boolean isOperational() {
            return true;
        }

        @Implementation
        protected SparseArray<Barcode> detect(Frame frame) {
            int width = frame.getMetadata().getWidth();
            int height = frame.getMetadata().getHeight();
            ByteBuffer data = frame.getGrayscaleImageData();
            byte[] image = new byte[width * height];
            data.get(0, image);
            for (int turn = 0; turn < frame.getMetadata().getRotation(); turn++) {
                byte[] turned = new byte[image.length];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        turned[x * height + (height - 1 - y)] = image[y * width + x];
                    }
                }
                image = turned;
                int side = width;
                width = height;
                height = side;
            }
            SparseArray<Barcode> barcodes = new SparseArray<>();
            try {
                Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(image, width, height, 0, 0, width, height, false))),
                        Map.of(DecodeHintType.ASSUME_GS1, true));
                Barcode barcode = new Barcode();
                barcode.format = FORMATS.getOrDefault(result.getBarcodeFormat(), 0);
                barcode.rawValue = result.getText();
                barcode.displayValue = result.getText();
                ResultPoint[] points = result.getResultPoints();
                barcode.cornerPoints = new Point[points.length];
                for (int i = 0; i < points.length; i++) {
                    barcode.cornerPoints[i] = new Point((int) points[i].getX(), (int) points[i].getY());
                }
                barcodes.append(barcode.rawValue.hashCode(), barcode);
            } catch (ReaderException e) {
                // No code in this frame.
            }
            return barcodes;
        }
    }
}
