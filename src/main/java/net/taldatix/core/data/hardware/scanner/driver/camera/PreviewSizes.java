package net.taldatix.core.data.hardware.scanner.driver.camera;

import android.hardware.Camera;

import com.google.android.gms.common.l.a_2;

/**
 * Holds the preview size and an optional picture size.
 */
class PreviewSizes {
    private a_2 previewSize;
    private a_2 pictureSize;

    public PreviewSizes(Camera.Size previewSize, Camera.Size pictureSize) {
        // previewSize must be non-null.
        this.previewSize = new a_2(previewSize.width, previewSize.height);

        // pictureSize may be null, and then getPictureSize() returns null.
        if (pictureSize != null) {
            this.pictureSize = new a_2(pictureSize.width, pictureSize.height);
        }
    }


    public a_2 getPictureSize() {
        return(pictureSize);
    }

    public a_2 getPreviewSize() {
        return(previewSize);
    }
}
