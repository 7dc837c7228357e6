/*
 * Binds a root LinearLayout that includes layout_paginated_list, and has no variables of its own.
 * Every pass clears its own flag and then runs the included binding. hasPendingBindings and
 * invalidateAll also cover that child, so the outer and inner bindings rebuild together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.LayoutIds;

public class PaginatedListBinding extends PaginatedListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root view, slot 0, includes layout_paginated_list into slot 1. No view is
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"layout_paginated_list"}
            , new int[] {1}
            , new int[] {LayoutIds.layout_paginated_list});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public PaginatedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaginatedListBinding(DataBindingComponent bindingComponent, View root,  Object[] bindingList) {
        // 1 is passed as the base class's local field count, and slot 1 is handed over as the
        // included list binding.
        super(bindingComponent, root, 1
                , (PackListBinding) bindingList[1]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
        // Runs the included list's pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(this.paginatedList);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included list counts as pending here.
        if(this.paginatedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind also invalidates the included list, so both are rebuilt on the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        paginatedList.invalidateAll();
        requestRebind();
    }
}
