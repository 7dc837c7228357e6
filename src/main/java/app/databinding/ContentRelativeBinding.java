/*
 * Binds a layout with a single RelativeLayout root and no variables, so its only state is the
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentRelativeBinding extends BaseRelativeBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id, so mapBindings fills its one slot, index 0, only from the
     * layout itself; the private constructor casts that slot to the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ContentRelativeBinding(DataBindingComponent _bindingComponent, View _node) {
        this(_bindingComponent, _node, ViewDataBinding.mapBindings(_bindingComponent, _node, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag is what lets hasPendingBindings return false
        // afterwards.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private ContentRelativeBinding(DataBindingComponent _bindingComponent, View _node,
                                   Object[] _hasOnClickListeners) {
        super(_bindingComponent, _node, 0
                , (RelativeLayout) _hasOnClickListeners[0]
        );
        this.root.setTag(null);
        setRootTag(_node);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id, ignores the value and returns true, even for ids this layout does not
        // use.
        boolean variableSet = true;
        return variableSet;
    }
}
