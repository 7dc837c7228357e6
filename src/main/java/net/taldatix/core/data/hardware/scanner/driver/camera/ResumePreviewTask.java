/*
 * Calls stop() on a CameraSourcePreview on a background thread, holding it only through a weak
 * reference so a collected preview is simply skipped.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

class ResumePreviewTask extends AsyncTask<Void, Void, Void> {

    private final WeakReference<CameraSourcePreview> previewRef;


    ResumePreviewTask(CameraSourcePreview preview) {
        previewRef = new WeakReference<>(preview);
    }


    @SuppressLint("WrongThread")
    @Override
    protected Void doInBackground(Void... voids) {
        CameraSourcePreview preview = previewRef.get();
        // If the preview was already collected there is nothing to stop.
        if (preview != null) {
            preview.stop();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        previewRef.clear();
    }

}
