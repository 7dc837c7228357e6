/*
 * Binds a screen made of an included paginated list, a toolbar and a floating action button. The
 * constructor maps four views, hands the list include to its superclass, wraps itself in a
 * PositionClickListener and requests a full pass. executeBindings sets the FAB's visibility from
 * the visible value. On a full rebind it also attaches the click listener and sets the list to
 * loading. It then runs the list's own pending bindings. A FAB click calls onPrepare on whichever
 * handler is set at that moment.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.client.main.BR;
import app.base.LayoutIds2;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import app.ui.screen.detail.DetailScreen;

import net.taldatix.core.view.base.widgets.WidgetBindings;

public class FabPaginatedListBinding extends PackListContainerBinding implements IndexedClickListener {

    // views
    private final FloatingActionButton fab;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * -1 sets every bit, so hasPendingBindings() reports work before invalidateAll() runs.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root container, 1 the FAB, 2 the toolbar and 3 the binding of the
        // included list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] { "layout_paginated_list" }, new int[] { 3 }, new int[] { LayoutIds2.layout_paginated_list });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
    }

    public FabPaginatedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FabPaginatedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PackListBinding) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            );
        this.fab = (FloatingActionButton) bindings[1];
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
                // Mask 0xa is 0x8 plus 0x2, so a full rebind also reapplies the FAB's visibility,
                // along with the listener and the list's loading state.
                dirtyFlags = 0x8L;
        }
        // The include is invalidated as well, because its bindings run inside this binding's
        // executeBindings().
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding's pass executes
        // it.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.pack == variableId) {
            setHandler((DetailScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisible(Boolean Visible) {
        // The visible value is stored in the inherited selected field, which executeBindings reads
        // back.
        this.selected = Visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    public void setHandler(DetailScreen Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            // Nothing in executeBindings() reads 0x4. The click reads the handler field when it fires, so a new
            // handler takes effect without a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pack);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // handler
        DetailScreen handler = this.viewModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // The handler is read when the click fires, so with no handler set the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.onPrepare();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during the pass
            // therefore re-marks its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visible = this.selected;
        boolean visible1 = false;
        int visibilityVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns null into false. Example: visible=true gives VISIBLE, while
                // false or null gives GONE.
                visible1 = ViewDataBinding.safeUnbox(visible);
			if((dirtyFlags & 0xaL) != 0) {
				if(visible1) {
                        dirtyFlags |= 0x20L;
				}
				else {
                        dirtyFlags |= 0x10L;
				}
			}

                visibilityVisibleViewVISIBLEViewGONE = visible1 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only under 0x8, the full-rebind bit. If the include is a PagedListBinding,
            // setting it to loading gives the list the FAB padding as its bottom padding.
            list.setLoading(true);
            WidgetBindings.setDebouncedClickListener(this.fab, clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.fab.setVisibility(visibilityVisibleViewVISIBLEViewGONE);
        }
        // The include's pending bindings run last, after this binding's own views are set.
        ViewDataBinding.executeBindingsOn(list);
    }
}
