/*
 * Binds a layout holding one MaterialEditText for a URL inside a LinearLayout container, with no
 * variables to bind. The edit text is found by id and the container by its slot. Rebinding does
 * nothing but clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

public class EditUrlBinding extends EditTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;

    static {
        // The URL edit text is mapped to slot 1 by id, and the container is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.edit_text_url, 1);
    }

    private long mDirtyFlags = -1L;

    public EditUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditUrlBinding(DataBindingComponent bindingComponent, View root,  Object[] bindingList) {
        super(bindingComponent, root, 0
                , (MaterialEditText) bindingList[1]
                , (LinearLayout) bindingList[0]
        );
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableIndex, Object value) {
        // No variable is stored, but true is returned for every id.
        boolean result = true;
        return result;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings is true only from invalidateAll
        // until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // The initial -1 is replaced here by the constructor, and 0x1 marks one pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
