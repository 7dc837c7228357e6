/*
 * Binds a camera scanning layout: a CameraSourcePreview with a ScannerOverlay and a
 * GraphicOverlay, handed to the base class fields. Nothing is bound from data, so invalidateAll
 * only sets the full-rebind bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;
import net.taldatix.core.data.hardware.scanner.driver.camera.CameraSourcePreview;
import net.taldatix.core.data.hardware.scanner.driver.camera.GraphicOverlay;
import net.taldatix.core.data.hardware.scanner.driver.camera.ScannerOverlay;

public class ScannerPreviewBinding extends CameraPreviewBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.scanner_overlay, 1);
        viewsWithIds.put(ViewIds.graphic_overlay, 2);
    }

    public ScannerPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the two overlay ids fill slots 1 and 2 through viewsWithIds, and slot 0 is
        // the CameraSourcePreview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ScannerPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GraphicOverlay) bindings[2]
            , (CameraSourcePreview) bindings[0]
            , (ScannerOverlay) bindings[1]
            );
        // Only the preview's tag is cleared; the two overlays are mapped by id through
        // viewsWithIds.
        this.cameraPreview.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags leaves construction at 0x1 with a first
        // binding pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
