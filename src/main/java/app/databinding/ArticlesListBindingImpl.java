/*
 * Binds the article list screen. It maps the inflated view tree into the fields of
 * ArticlesListBinding and tracks in a bit mask which of its three variables changed. On rebind it
 * shows or hides the rate and warehouse filter fields and their layouts. Setters mark a bit and
 * request a rebind; executeBindings takes and clears the mask under the lock, recomputes only what
 * the set bits require, then runs the three nested bindings. The floating action button leads
 * through onItemClick to the activity's barcode scanner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import domain.base.NameEntity;
import domain.rate.Rate;
import app.warehouse.model.Warehouse;
import app.util.FilterUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.core.view.module.article.list.ArticlesActivity;

public class ArticlesListBindingImpl extends ArticlesListBinding implements IndexedClickListener {

    /**
     * Nine binding slots. The root (slot 0) includes the paginated list at slot 8, and
     * contentLayout (slot 1) includes two text_material forms at slots 6 and 7, which the
     * constructor passes on as warehouseField and rateField.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    static {
        sIncludes.setIncludes(0,
            new String[] {"layout_paginated_list"},
            new int[] {8},
            new int[] {R.layout.layout_paginated_list});
        sIncludes.setIncludes(1,
            new String[] {"text_material", "text_material"},
            new int[] {6, 7},
            new int[] {R.layout.text_material, R.layout.text_material});
    }
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar carries an id rather than a binding tag, so mapBindings places it in slot 5
        // by that id.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final FloatingActionButton fab;
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x8 warehouse, 0x10 rate, 0x20 activity, 0x40 full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    public ArticlesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArticlesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (View) bindings[2]
            , (View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (PackListBinding) bindings[8]
            , (RelativeLayout) bindings[0]
            , (BaseFormBinding) bindings[7]
            , (BaseFormBinding) bindings[6]
            , (View) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.rateLayout.setTag(null);
        this.warehouseLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.fab = (FloatingActionButton) bindings[4];
        this.fab.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener wraps this binding, the IndexedClickListener whose onItemClick handles the
        // FAB, under id 1.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, not the variable bits; every mask tested in executeBindings
                // includes 0x40, so a full refresh still recomputes everything.
                mDirtyFlags = 64L;
        }
        // The nested bindings are invalidated as well, so their own content is redrawn in the same
        // pass.
        this.warehouseField.invalidateAll();
        this.rateField.invalidateAll();
        this.paginatedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.warehouse == variableId) {
            setWarehouse((Warehouse) variable);
        }
        else if (BR.rate == variableId) {
            setRate((Rate) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((ArticlesActivity) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ArticlesActivity activity) {
        this.activity = activity;
        // The bit is set under the lock because executeBindings reads and clears the mask under
        // the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable Rate rate) {
        this.rate = rate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setWarehouse(@Nullable Warehouse warehouse) {
        this.warehouse = warehouse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.warehouse);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the mask together means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NameEntity warehouse = this.warehouse;
        NameEntity rate = this.rate;
        ArticlesActivity activity = this.activity;
        String rateName = null;
        // Bits above 0x40 are only added to this local copy as branch markers; they never reach
        // mDirtyFlags.
        long filtersDirty = dirtyFlags & 0x58L;
        boolean warehouseSet;
        String warehouseName;
        int warehouseVisibility;

        if (filtersDirty != 0) {
            warehouseSet = FilterUtils.isValid(warehouse);
            if(filtersDirty != 0) {
                if(warehouseSet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(warehouseSet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            long warehouseDirty = dirtyFlags & 0x48L;
            // The warehouse field is hidden when FilterUtils.isValid rejects the warehouse. The name
            // is null for a null warehouse.
            warehouseVisibility = warehouseDirty != 0 && !warehouseSet ? View.GONE : View.VISIBLE;
            warehouseName = warehouseDirty != 0 && warehouse != null ? warehouse.getName() : null;
        }
        else {
            warehouseName = null;
            warehouseSet = false;
            warehouseVisibility = View.VISIBLE;
        }
        // The rate field shows only when FilterUtils.isValid accepts the rate; its text is the
        // rate's name, or null for a null rate.
        long rateDirty = dirtyFlags & 0x50L;
        boolean rateSet;
        int rateVisibility;
        if (rateDirty != 0) {
            rateSet = FilterUtils.isValid(rate);
            if(rateDirty != 0) {
                if(rateSet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (rate != null) {
                rateName = rate.getName();
            }
            rateVisibility = rateSet ? View.VISIBLE : View.GONE;
        }
        else {
            rateVisibility = View.VISIBLE;
            rateSet = false;
        }
        // 0x400 or 0x800 is set whenever the warehouse block ran, so rateSet is refreshed here
        // even when only the warehouse changed. Example: setWarehouse alone gives mask 0x8, the
        // rate block is skipped and leaves rateSet false, and this step reloads it from the
        // current rate before both and any are computed.
        if ((dirtyFlags & 0xc00L) != 0) {
            rateSet = FilterUtils.isValid(rate);
            if((dirtyFlags & 0x50L) != 0) {
                if(rateSet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        long layoutsDirty = dirtyFlags & 0x58L;
        int bothVisibility;
        int anyVisibility;
        if (layoutsDirty != 0) {
            // rateLayout shows only when both filters are set, warehouseLayout when either is
            boolean bothSet = warehouseSet ? rateSet : false;
            boolean anySet = warehouseSet ? true : rateSet;
            if(layoutsDirty != 0) {
                if(bothSet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x58L) != 0) {
                if(anySet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: a valid warehouse with an invalid rate makes bothSet false, hiding
            // rateLayout, and anySet true, keeping warehouseLayout visible.
            bothVisibility = bothSet ? View.VISIBLE : View.GONE;
            anyVisibility = !anySet ? View.GONE : View.VISIBLE;
        }
        else {
            bothVisibility = View.VISIBLE;
            anyVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x58L) != 0) {
            this.rateLayout.setVisibility(bothVisibility);
            this.warehouseLayout.setVisibility(anyVisibility);
        }
        // Work that depends on no variable runs only on a full refresh: the list enters loading
        // state, the FAB gets its click listener, and both fields get their labels from string
        // resources.
        if ((dirtyFlags & 0x40L) != 0) {
            this.paginatedList.setLoading(true);
            WidgetBindings.setDebouncedClickListener(this.fab, clickListener);
            this.rateField.setLabel(getRoot().getResources().getString(R.string.text_rate));
            this.warehouseField.setLabel(getRoot().getResources().getString(R.string.text_warehouse));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.rateField.getRoot().setVisibility(rateVisibility);
            this.rateField.setFirstText(rateName);
        }
        // Both form fields receive the activity through setSelectedItem whenever the activity
        // changes or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
            this.rateField.setSelectedItem(activity);
            this.warehouseField.setSelectedItem(activity);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.warehouseField.getRoot().setVisibility(warehouseVisibility);
            this.warehouseField.setFirstText(warehouseName);
        }
        // The nested bindings run after this binding has assigned their labels, texts and
        // visibilities, so those values are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.warehouseField);
        ViewDataBinding.executeBindingsOn(this.rateField);
        ViewDataBinding.executeBindingsOn(this.paginatedList);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local so the null check and the call see the same object;
        // position and view are not used.
        ArticlesActivity activity = this.activity;
        if (activity != null) {
            activity.openBarcodeScanner();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask or any of the three nested bindings still has changes to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (warehouseField.hasPendingBindings()) {
            return true;
        }
        if (rateField.hasPendingBindings()) {
            return true;
        }
        if (paginatedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
