/*
 * Holds a preview size and an optional picture size, copied from android Camera.Size values into
 * immutable gms Size objects.
 */
package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

class PreviewSizes {
    private Size previewSize;
    private Size pictureSize;

    public PreviewSizes(Camera.Size previewSize, Camera.Size pictureSize) {
        // previewSize is required; passing null throws NullPointerException.
        this.previewSize = new Size(previewSize.width, previewSize.height);

        // A null pictureSize leaves the field null, so getPictureSize callers must handle null.
        if (pictureSize != null) {
            this.pictureSize = new Size(pictureSize.width, pictureSize.height);
        }
    }


    public Size getPictureSize() {
        return(pictureSize);
    }

    public Size getPreviewSize() {
        return(previewSize);
    }
}
