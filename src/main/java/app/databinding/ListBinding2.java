/*
 * Wraps the views of a list screen: a root FrameLayout holding an empty-state text, a progress bar
 * and a RecyclerView, exposed through the base-class fields. No variable is bound to it.
 * executeBindings therefore only clears the flag that invalidateAll sets, and callers update the
 * views themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

public class ListBinding2 extends BaseListBinding2 {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to array slots for mapBindings: empty text to 1, progress bar to 2, recycler
     * to 3. The root container is slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.text_without_data, 1);
        sViewsWithIds.put(ViewIds.progress, 2);
        sViewsWithIds.put(ViewIds.list_recycler, 3);
    }

    private long mDirtyFlags = -1L;

    public ListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                4, sIncludes, sViewsWithIds));
    }

    private ListBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0
                , (RecyclerView) objArr[3]
                , (FrameLayout) objArr[0]
                , (ProgressBar) objArr[2]
                , (TextView) objArr[1]);

        // Only the root's tag is cleared; the three children are found by id and keep their tags.
        this.listContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
      return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, and it marks one pending pass that has nothing to bind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
