/*
 * Binds an edit screen made of an included fragment_list layout and a floating action button.
 * enabledState decides whether the button shows, and the handler variable supplies the
 * EditFragment that receives its clicks. Setters mark dirty bits and request a rebind.
 * executeBindings consumes those bits, attaches the click listener on a full invalidate and
 * flushes the included list binding on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BindingIds;
import app.base.LayoutIds2;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.module.menu.fragment.edit.EditFragment;

public class EditFragmentBinding extends EditMenuBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root layout at slot 0 includes fragment_list, bound at slot 2.
        // The fab sits at slot 1, and no view is located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"fragment_list"}, new int[] {2}, new int[] {LayoutIds2.fragment_list});
        sViewsWithIds = null;
    }

    private final FloatingActionButton fab;

    /**
     * Bits: 0x2 enabledState, 0x4 handler and 0x8 full invalidate. The field holds -1 until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    public EditFragmentBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Unknown ids change nothing and return false; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.enabledState == variableId) {
            setEnabledState((Boolean) variable);
        } else if (BindingIds.handler == variableId) {
            setEditFragment((EditFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabledState(Boolean enabledState) {
        this.mEnabled = enabledState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.enabledState);
        super.requestRebind();
    }

    @Override
    public void setEditFragment(EditFragment fragment) {
        this.mEditFragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    /**
     * Ignores the position and reads the fragment at click time, so setEditFragment needs no view
     * update. Without a fragment the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View view) {
        EditFragment fragment = this.mEditFragment;
        boolean fragmentNull = (fragment) != null;
        if ((fragmentNull)) {
            fragment.showAddDialog();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean enabledState = this.mEnabled;
        int viewVISIBLEViewGONE = 0;
        long longEnabledState = 0;
        boolean enabledState1 = false;
        // Mask 0xa is enabledState plus full invalidate. A null enabledState unboxes to false,
        // which hides the fab with GONE rather than INVISIBLE.
        longEnabledState = (dirtyFlags) & (0xaL);
        if ((longEnabledState) != (0)) {
            enabledState1 = ViewDataBinding.safeUnbox(enabledState);
            if ((longEnabledState) != (0)) {

                if ((enabledState1)) {
                    dirtyFlags |= (0x20L);
                }
                else {
                    dirtyFlags |= (0x10L);
                }
            }
            viewVISIBLEViewGONE = ((enabledState1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listener is attached only on a full invalidate, because its target is looked up
        // later in onItemClick.
        if ((0x8L & dirtyFlags) != 0) {
            WidgetBindings.setDebouncedClickListener(fab, clickListener);
        }
        if ((longEnabledState) != (0)) {
            this.fab.setVisibility(viewVISIBLEViewGONE);
        }
        // Flushes the included list binding in this same pass, so its pending values reach its
        // views now.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Using 0x8 satisfies both tested masks (0x8 and 0xa), so the listener and the fab
        // visibility are both redone; the included list is invalidated as well.
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    private EditFragmentBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Local field count 1. Slot 2 is the included list binding and slot 0 the root layout,
        // both handed to EditMenuBinding, while slot 1 is the fab kept here.
        super(_bindingComponent, _root, 1
            , (BaseListBinding2) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.fab = (FloatingActionButton) bindings[1];
        this.fab.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // Position 1 is passed but onItemClick ignores it. invalidateAll runs last, so the
        // listener already exists when the first pass attaches it.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

}
