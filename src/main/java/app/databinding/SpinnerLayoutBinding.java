/*
 * Binds a linear layout that holds one spinner, with no variables and no bound work. The
 * constructor maps two views, passes the spinner to the superclass, keeps the root layout itself
 * and clears its tag. It then requests a pass that only zeroes the dirty flags, so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewIds;

public class SpinnerLayoutBinding extends SpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdIndexes;

    /**
     * Root layout from slot 0, held here because the superclass stores only the spinner.
     */
    private final LinearLayout spinnerContainer;
    private long dirtyFlags = -1;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(ViewIds.spinner_type, 1);
    }

    public SpinnerLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includes, viewIdIndexes));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id is reported as set, although the layout binds nothing.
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

    private SpinnerLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (Spinner) objects[1]);
        this.dirtyFlags = -1;
        this.spinnerContainer = (LinearLayout) objects[0];
        this.spinnerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
