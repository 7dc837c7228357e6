package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ViewIds;

/**
 * Holds the swipe-refresh list views and binds no variables, so executeBindings() only clears the pending bits.
 */
public class SwipeRefreshListBinding extends PaginatedListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts. The three views with ids map to slots 1 to 3, and the
        // root container is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.swiperefresh, 1);
        sViewsWithIds.put(ViewIds.text_without_data, 2);
        sViewsWithIds.put(ViewIds.list_recycler, 3);
    }

    /**
     * Starts as -1, but the constructor's invalidateAll() replaces that value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots are cast and passed to PaginatedListBinding2 with a local field count of 0.
        // Only the container's tag is cleared here.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[0]
                , (SwipeRefreshLayout) bindings[1]
                , (TextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Leaves one pending pass scheduled right after construction.
        invalidateAll();
    }

    /**
     * Accepts every id and ignores the value, so any setVariable call reports success without
     * changing a view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write. Clearing the bits is what makes hasPendingBindings() report false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 makes hasPendingBindings() report pending work until the next executeBindings().
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
