package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.AsyncTask;

import app.base.StringIds;
import app.message.log.Logger;
import c.b.a.a.g.i_2;
import c.b.a.a.g.j;
import c.b.a.a.g.m.m;
import c.b.a.a.g.m.n;
import c.b.a.a.g.m.o;

import java.lang.ref.WeakReference;

class CameraSourceLoader extends AsyncTask<Integer, Integer, CameraSource> {
    /**
     * Weak, so a pending load does not keep the driver alive.
     */
    private final WeakReference<CameraScannerDriver> ownerRef;
    CameraSourceLoader(CameraScannerDriver owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    protected CameraSource doInBackground(Integer... params) {
        CameraScannerDriver driver = ownerRef.get();
        GraphicOverlay graphicOverlay = driver.graphicOverlay;

        Logger.info("createCameraSource:");

        n barcodeDetector = new n(driver.getActivity());
        // params[0] must be supplied. It is applied before the detector is built.
        barcodeDetector.b(params[0]);
        o detector = barcodeDetector.a();
        j<m> barcodeFactory = new BarcodeProcessorFactory(graphicOverlay, driver, driver.scannerOverlay);
        detector.e(new i_2<>(barcodeFactory).a());

        // Building continues when this check fails. The only results are a warning and, on low
        // storage, the error message.
        if (!detector.b()) {
            Logger.warn("Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);

            // Registering a null receiver returns the current sticky ACTION_DEVICE_STORAGE_LOW
            // intent, which is non-null only while storage is low.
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

        // Stays null when autoFocus is off. The same applies to flashMode when flashOn is off.
        String focusMode = null;
        if (driver.autoFocus) {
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
        // Does not start the camera if the driver was collected or its activity is finishing.
        if (driver == null || driver.getActivity() == null || driver.getActivity().isFinishing()) {
            return;
        }

        driver.camera = result;
        driver.startCamera();
        ownerRef.clear();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {

    }
}
