/*
 * Builds the barcode camera source on a background thread and passes it to its driver.
 * doInBackground sets the detector's formats from params[0] and wires it to a MultiProcessor that
 * creates one tracker per barcode, with the driver as listener. It logs when the detector is not
 * operational and checks for low storage. It then fills CameraSourceBuilder from the driver's
 * autofocus and flash flags. onPostExecute, on the main thread, stores the source in driver.camera
 * and calls startCamera, unless the driver is gone or its activity is null or finishing.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.AsyncTask;

import app.base.StringIds;
import app.message.log.Logger;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.lang.ref.WeakReference;

class CameraSourceLoader extends AsyncTask<Integer, Integer, CameraSource> {
    /**
     * Weak reference, so a pending task does not keep the driver reachable.
     */
    private final WeakReference<CameraScannerDriver> ownerRef;
    CameraSourceLoader(CameraScannerDriver owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    protected CameraSource doInBackground(Integer... params) {
        CameraScannerDriver driver = ownerRef.get();
        if (driver == null) {
            // A collected driver stays collected, so onPostExecute then finds null too and does
            // nothing.
            return null;
        }
        GraphicOverlay graphicOverlay = driver.graphicOverlay;

        Logger.info("createCameraSource:");

        BarcodeDetector.Builder barcodeDetector = new BarcodeDetector.Builder(driver.getActivity());
        // params[0] must be present; it is the barcode format bitmask passed to the detector.
        barcodeDetector.setBarcodeFormats(params[0]);
        BarcodeDetector detector = barcodeDetector.build();
        MultiProcessor.Factory<Barcode> barcodeFactory = new BarcodeProcessorFactory(graphicOverlay, driver, driver.scannerOverlay);
        detector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());

        if (!detector.isOperational()) {
            Logger.warn("Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);

            // Registering a null receiver returns the current sticky broadcast for the filter. A
            // non-null result means the storage-low state is in effect.
            boolean hasLowStorage = driver.getActivity().registerReceiver(null, lowstorageFilter) != null;
            if (hasLowStorage) {
                publishProgress(StringIds.message_error_low_storage);
                Logger.warn(driver.getActivity().getString(StringIds.message_error_low_storage));
            }
        }

        CameraSourceBuilder builder = new CameraSourceBuilder(driver.getActivity(), detector);
        // 0 is the back-facing camera
        builder.setFacing(0);
        builder.setRequestedPreviewSize(1600, 1024);
        builder.setRequestedFps(1.0f);

        // Stays null when autoFocusOn is false, and flashMode likewise when flashOn is false.
        String focusMode = null;
        if (driver.autoFocusOn) {
            focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
        builder.setFocusMode(focusMode);

        String flashMode = null;
        if (driver.flashOn) {
            flashMode = Camera.Parameters.FLASH_MODE_TORCH;
        }
        builder.setFlashMode(flashMode);

        return builder.build();
    }

    @Override
    protected void onPostExecute(CameraSource result) {
        CameraScannerDriver driver = ownerRef.get();
        if (driver == null || driver.getActivity() == null || driver.getActivity().isFinishing()) {
            return;
        }

        // The camera is stored on the driver before startCamera is called.
        driver.camera = result;
        driver.startCamera();
        // Drops the reference once the source is handed over.
        ownerRef.clear();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {

    }
}
