/*
 * Wraps an included paginated list layout and has no variables of its own. A rebind only clears
 * its flag and runs the nested list binding. Pending state counts the nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class PaginatedListContainerBinding extends PaginatedBaseBinding  {

    /**
     * Root slot 0 includes layout_paginated_list in slot 1, which is passed to the superclass as
     * the list item binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_paginated_list"},
            new int[] {1},
            new int[] {R.layout.layout_paginated_list});
    }
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public PaginatedListContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaginatedListContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PackListBinding) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.mListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the nested list along with this binding keeps the two refreshed together.
        this.mListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns true, so no variable is reported as foreign, although none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to compute; the mask is just cleared before the nested list runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.mListItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested list's pending changes count as this binding's too.
        if (mListItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
