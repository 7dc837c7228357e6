/*
 * Binds a frame that holds a recycler list and a text view, with no variables and no bound work.
 * The constructor maps three views, hands them to the superclass, clears the frame's tag and
 * requests one bind pass. That pass only clears the dirty flags, so hasPendingBindings returns
 * false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

public class RecyclerBinding extends RecyclerFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;

    private long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.text_without_data, 1);
        // Slot 0, the root frame, has no id entry and is located through its binding tag.
        viewIdIndexes.put(ViewIds.list_recycler, 2);
    }

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is reported as set, although nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed as recycler 2, frame 0 and text 1 to match the superclass parameter
        // order.
        super(bindingComponent, view, 0, (RecyclerView) objects[2], (FrameLayout) objects[0],
                (TextView) objects[1]
        );
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
