/*
 * Base binding for a camera layout that keeps only the camera preview view, as a public final
 * reference. The graphic and scanner overlays handed to the constructor are accepted and dropped,
 * and this type defines no bound variables or rebind logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.taldatix.core.data.hardware.scanner.driver.camera.CameraSourcePreview;
import net.taldatix.core.data.hardware.scanner.driver.camera.GraphicOverlay;
import net.taldatix.core.data.hardware.scanner.driver.camera.ScannerOverlay;

public abstract class CameraPreviewBinding extends ViewDataBinding {

    public final CameraSourcePreview cameraPreview;

    protected CameraPreviewBinding(Object component, View root, int position,
                                   GraphicOverlay graphicOverlay,
                                    CameraSourcePreview cameraPreview,
                                   ScannerOverlay scannerOverlay
    ) {
        super(component, root, position);
        this.cameraPreview = cameraPreview;
    }

}
