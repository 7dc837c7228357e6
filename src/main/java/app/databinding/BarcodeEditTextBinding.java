/*
 * Binds an inflated layout made of a LinearLayout container and one MaterialEditText, and hands
 * both to the base class fields. No variables or expressions are bound, so the dirty flags only
 * record that a rebind was requested, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;
import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public class BarcodeEditTextBinding extends EditTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.edit_text_barcode, 1);
    }

    public BarcodeEditTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array. Slot 1 is the view with the edit_text_barcode id,
        // taken from viewsWithIds, and slot 0 becomes the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private BarcodeEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Field initializers run after super(), so this call replaces the all-ones starting value
        // of mDirtyFlags with 0x1 and schedules the first binding pass.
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
