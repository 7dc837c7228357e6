/*
 * Releases a CameraSourcePreview on a background thread. The task keeps only a weak reference, so
 * it does not keep the preview alive. A failure caused by a null preview is reported instead of
 * crashing the app.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import net.taldatix.core.domain.monitorization.exception.ExceptionReporter;

class ReleaseCameraTask extends AsyncTask<Void, Void, Void> {

    private final WeakReference<CameraSourcePreview> previewRef;


    ReleaseCameraTask(CameraSourcePreview preview) {
        previewRef = new WeakReference<>(preview);
    }


    @SuppressLint("WrongThread")
    @Override
    protected Void doInBackground(Void... voids) {
        try {
            // get() returns null if the preview has already been collected; the resulting
            // NullPointerException, or one thrown inside release, is caught below.
            previewRef.get().release();
        } catch (NullPointerException e) {
            ExceptionReporter.report(e, "La c\u00e1mara no se ha podido finalizar");
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread after the release and drops the reference.
        previewRef.clear();
    }

}
