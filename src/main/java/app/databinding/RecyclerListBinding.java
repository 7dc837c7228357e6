/*
 * Binds a frame that holds a recycler list, a progress bar and a text view, with no variables and
 * no bound work. Four views are mapped, and the constructor passes them to the superclass, clears
 * the frame's tag and requests a pass. That pass only zeroes the dirty flags, after which
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ViewIds;

public class RecyclerListBinding extends RecyclerProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;

    private long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.text_without_data, 1);
        viewIdIndexes.put(ViewIds.progress, 2);
        // Slot 0, the root frame, has no id entry and is filled from its binding tag.
        viewIdIndexes.put(ViewIds.list_recycler, 3);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Array slots are reordered into the superclass order: recycler 3, frame 0, progress bar
        // 2, text 1.
        super(bindingComponent, view, 0, (RecyclerView) objects[3], (FrameLayout) objects[0],
                (ProgressBar) objects[2], (TextView) objects[1]
        );
        this.dirtyFlags = -1;
        this.listContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
