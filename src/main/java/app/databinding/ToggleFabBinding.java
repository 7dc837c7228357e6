/*
 * Binds a report screen: an included paginated list, and a floating action button whose visibility
 * follows a showFab flag and whose clicks call onPrepareReport on the ReportScreen. setEnabled
 * sets bit 0x2, setItem sets bit 0x4, and invalidateAll sets 0x8 and also invalidates the child
 * list. executeBindings takes a snapshot of the flags and clears them under the lock. It updates
 * the button and the list only for matching bits, then always runs the child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.base.BindingIds;
import com.app.main.LayoutIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.screen.report.ReportScreen;
import net.taldatix.core.view.base.widgets.WidgetBindings;

public class ToggleFabBinding extends ToggleBaseBinding implements IndexedClickListener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray idIndexMap;
    static {
        // Root view 0 includes layout_paginated_list as slot 3, and the toolbar is found by id
        // into slot 2, which leaves slot 1 for the tagged button.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
            new String[] {"layout_paginated_list"},
            new int[] {3},
            new int[] { LayoutIds.layout_paginated_list});
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(ViewIds.toolbar, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public ToggleFabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, idIndexMap));
    }
    private ToggleFabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PackListBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // The button is kept in this class rather than in the base, which receives only the list,
        // the container and the toolbar view.
        this.fab = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1];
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
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means a full rebind resets the list's bindings along with
        // the button.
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
        // Pending work in the child counts as pending for this binding.
        if (paginatedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The showFab variable is routed to setEnabled and the viewModel variable to setItem;
        // other ids return false, and a wrong value type fails the cast.
        if (BindingIds.showFab == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setItem((ReportScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabled(@Nullable Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.showFab);
        super.requestRebind();
    }
    public void setItem(@Nullable ReportScreen Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is not tested in executeBindings; the report screen is read only at click time.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ReportScreen item = mItem;
        // item != null
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onPrepareReport();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value references
        java.lang.Boolean Enabled = mEnabled;
        // visibility of the fab: gone while not enabled
        int invisibleUserGoWhileFalse = 0;
        boolean local_Flag = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // safeUnbox maps null to false, so the button stays hidden until showFab is set to
                // true.
                local_Flag = ViewDataBinding.safeUnbox(Enabled);
                if((dirtyFlags & 0xaL) != 0) {
                    if(local_Flag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE. For example, setEnabled(false) gives flags
                // 0x2; 0x2 & 0xa is nonzero, so the button is set to 8 and takes no layout space.
                invisibleUserGoWhileFalse = ((local_Flag) ? (0) : (8));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The list's loading state and the button's listener are set only on a full rebind,
            // since only invalidateAll sets 0x8.
            this.paginatedList.setLoading(true);
            WidgetBindings.setDebouncedClickListener(this.fab, clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.fab.setVisibility(invisibleUserGoWhileFalse);
        }
        // Runs on every pass, outside the flag checks, so the child's own pending changes are
        // applied too.
        executeBindingsOn(paginatedList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
