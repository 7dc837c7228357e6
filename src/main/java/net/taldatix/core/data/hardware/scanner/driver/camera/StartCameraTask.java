package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import app.base.StringIds;
import app.ui.helpers.DialogFactory;
import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

/**
 * Starts the driver's preview with its camera and graphic overlay on a background thread, holding
 * the driver only weakly. The boolean result reaches onPostExecute on the UI thread, where a
 * failure is shown in a message dialog if the activity is still usable.
 */
class StartCameraTask extends AsyncTask<Void, Void, Boolean> {

    private final WeakReference<CameraScannerDriver> driverRef;


    StartCameraTask(CameraScannerDriver driver) {
        driverRef = new WeakReference<>(driver);
    }


    @SuppressLint({"MissingPermission", "WrongThread"})
    @Override
    protected Boolean doInBackground(Void... voids) {
        CameraScannerDriver driver = driverRef.get();
        if (driver == null) {
            // The driver was collected, so there is nothing to start; this is reported as a
            // failure.
            return false;
        }
        try {
            // Reads the driver's package-private fields, which are set by attach and its callers.
            driver.preview.start(driver.camera, driver.graphicOverlay);
            return true;
        } catch (Exception e) {
            ExceptionReporter.report(e, "La c\u00e1mara no se ha podido iniciar");
            driver.camera.release();
            driver.camera = null;
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        CameraScannerDriver driver = driverRef.get();
        if (driver != null) {
            // The dialog needs a live Activity, so nothing is shown once it is finishing.
            if (driver.getActivity() != null && !driver.getActivity().isFinishing()) {
                if (result == false) {
                    // No click listener is passed, so the dialog performs no extra action when
                    // dismissed.
                    DialogInterface.OnClickListener listener = null;
                    DialogFactory.showDialog(DialogFactory.createMessageDialogWithListener(driver.getActivity(),
                            StringIds.text_alert, StringIds.message_camera_not_work, listener));
                }
                // Drops the weak reference once the result has been handled.
                driverRef.clear();
            }
        }
    }

}
