/*
 * Binds a screen with a floating action button over an included paginated list, and hands button
 * clicks to a FiltersFragment. setItem stores the fragment and sets bit 0x2, while invalidateAll
 * sets 0x4 and also invalidates the child list. executeBindings attaches the click listener and
 * puts the list into its loading state only on a full rebind. It then always runs the child's
 * bindings, so parent and child stay in step. The fragment is read only at click time, in
 * onItemClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BindingIds;
import com.app.main.LayoutIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.filters.edit.FiltersFragment;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class PaginatedDoneFabBinding extends PaginatedFabBaseBinding implements IndexedClickListener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        // The root view at index 0 includes layout_paginated_list, whose binding lands in slot 3;
        // the toolbar is found by id and placed in slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
            new String[] {"layout_paginated_list"},
            new int[] {3},
            new int[] { LayoutIds.layout_paginated_list});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(ViewIds.toolbar, 2);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public PaginatedDoneFabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap));
    }
    private PaginatedDoneFabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (PackListBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        this.fab.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind reaches the list as well as the button.
        paginatedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are clear.
        if (paginatedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setItem((FiltersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FiltersFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        FiltersFragment item = mItem;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.showNewEditor();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            WidgetBindings.setDebouncedClickListener(this.fab, clickListener);
            // Loading is set to true only on a full rebind; no code in this class sets it back.
            this.paginatedList.setLoading(true);
        }
        // Runs outside the flag checks, so the child's own pending changes are applied on every
        // pass of this binding.
        executeBindingsOn(paginatedList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
