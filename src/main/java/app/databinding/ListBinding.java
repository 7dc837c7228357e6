/*
 * Binds a list layout that has no variables. The constructor maps four views, and the binding only
 * tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends BaseRecyclerBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 come from these ids; slot 0 is not listed here and becomes the LinearLayout
        // that the private constructor passes on as emptyContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.base.ViewIds.text_without_data, 1);
        sViewsWithIds.put(app.base.ViewIds.progress, 2);
        sViewsWithIds.put(app.base.ViewIds.list_recycler, 3);
    }

    public ListBinding(DataBindingComponent _bindingComponent, View _node) {
        this(_bindingComponent, _node, ViewDataBinding.mapBindings(_bindingComponent, _node, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a pass only clears the flag.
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
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private ListBinding(DataBindingComponent _bindingComponent, View _node,
                        Object[] _hasOnClickListeners) {
        super(_bindingComponent, _node, 0
                , (RecyclerView) _hasOnClickListeners[3]
                , (LinearLayout) _hasOnClickListeners[0]
                , (ProgressBar) _hasOnClickListeners[2]
                , (TextView) _hasOnClickListeners[1]
        );
        this.emptyContainer.setTag(null);
        setRootTag(_node);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
