/*
 * A concrete edit text binding that binds no data. It maps the root's views, hands the edit text
 * and its container to the superclass, and keeps a single dirty bit so that one pass is pending
 * after construction. setVariable accepts every id, and executeBindings only clears the flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

import net.taldatix.core.view.base.widgets.materialedittext.MaterialEditText;

/**
 * This binding declares no variables. Its only dirty bit is 0x1, which is the full rebind set by
 * invalidateAll().
 */
public class EditTextBinding2 extends ContactFieldBinding {

    /**
     * Starts at -1 so that hasPendingBindings() is true even before the constructor's
     * invalidateAll() runs.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit text is located by its id and stored at index 1. Index 0 is the tagged root
        // container.
        sViewsWithIds.put(ViewIds.edit_text_text, 1);
    }

    public EditTextBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a two-slot array, one slot per view the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The container's tag only marked it for mapBindings, so it is cleared once the view has
        // been found.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, so no variable is ever reported as unknown by this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is written.
            this.dirtyFlags = 0;
            return;
        }
    }
}
