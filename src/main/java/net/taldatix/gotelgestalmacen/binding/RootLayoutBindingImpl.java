/*
 * Binds a layout made of one root view and no variables: the view is mapped from a single slot,
 * and a bind pass only clears the pending flag.
 */
package net.taldatix.gotelgestalmacen.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class RootLayoutBindingImpl extends RootLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no views looked up by id, mapBindings fills only slot 0,
        // which is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long dirtyFlags;

    public RootLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private RootLayoutBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and drops the value, so setting any variable reports success
        // without storing anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so a bind pass only clears the flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setting it keeps hasPendingBindings true until the next
            // bind.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
