/*
 * Binds the restock screen to a warehouse and its activity. setViewModel and setActivity store
 * their value, OR bit 0x4 or 0x8 and request a rebind. invalidateAll sets 0x10 and invalidates
 * both included bindings. executeBindings hides the warehouse view and the form when the warehouse
 * has no non-zero id, shows the warehouse's name in the form, and on a full rebind wires the
 * floating button. It then runs the included bindings last. Button clicks come back through
 * onItemClick, which opens the activity's barcode scanner.
 */
package net.taldatix.gotelgestalmacen.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import domain.base.NameEntity;
import app.warehouse.model.Warehouse;
import app.util.FilterUtils;
import app.databinding.BaseFormBinding;
import app.databinding.PackListBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.taldatix.core.view.base.widgets.WidgetBindings;
import net.taldatix.gotelgestalmacen.R;
import net.taldatix.gotelgestalmacen.view.click.ItemClickCallback;
import net.taldatix.gotelgestalmacen.view.click.ItemClickListener;
import net.taldatix.gotelgestalmacen.view.module.restockarticle.RestockArticleActivity;

public class RestockArticleBindingImpl extends RestockArticleBinding implements ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FloatingActionButton floatingButton;
    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x10 alone.
     * The first pass is therefore always a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        // Seven views in all. The root includes layout_paginated_list at index 6, and the view at
        // index 1 includes text_material at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"layout_paginated_list"},
                new int[]{6},
                new int[]{R.layout.layout_paginated_list});
        sIncludes.setIncludes(1,
                new String[]{"text_material"},
                new int[]{5},
                new int[]{R.layout.text_material});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id at index 4 and handed to the base constructor.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public RestockArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result = true;
        if (73 == variableId) {
            setViewModel((Warehouse) variable);
        } else if (19 == variableId) {
            setActivity((RestockArticleActivity) variable);
        } else {
            result = false;
        }
        return result;
    }

    private RestockArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the bottom layout root, 1 the content layout, 2 the warehouse view and 3 the
        // floating button.
        super(bindingComponent, root, 2,
                (View) bindings[2],
                (RelativeLayout) bindings[1],
                (PackListBinding) bindings[6],
                (RelativeLayout) bindings[0],
                (BaseFormBinding) bindings[5],
                (View) bindings[4]);
        this.warehouseView.setTag(null);
        this.contentLayout.setTag(null);
        this.floatingButton = (FloatingActionButton) bindings[3];
        this.floatingButton.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // The listener is created once, with this binding as callback and source id 1. It is
        // attached to the button only on a full rebind.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // The activity is read once, so a click before setActivity, or after it was set to null,
        // does nothing. sourceId is not checked because this binding creates a single listener.
        final RestockArticleActivity activity = this.activity;
        final boolean activityIsNonNull = activity != null;
        if (activityIsNonNull) {
            activity.openBarcodeScanner();
        }
    }

    @Override
    public void setActivity(RestockArticleActivity Activity) {
        this.activity = Activity;
        // The bit is OR'ed in under the lock because executeBindings() reads and clears the flags under the same
        // lock. A set that lands during a binding pass stays pending for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(Warehouse ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The warehouse is read through its NameEntity type, since only its id and name are used
        // here.
        final NameEntity viewModel = this.viewModel;
        String viewModelName2 = null;
        final RestockArticleActivity activity = this.activity;
        int viewModelVisibility = 0;
        // 0x4: view model changed, 0x8: activity changed, 0x10: full rebind
        long viewModelDirtyFlags = dirtyFlags & 0x14L;
        if (viewModelDirtyFlags != 0) {
            // When hasNonZeroId is false, visibility becomes 8 (GONE) for the warehouse view and
            // the form root. Otherwise it stays 0 (VISIBLE).
            final boolean hasCode = FilterUtils.hasNonZeroId(viewModel);
            if (viewModelDirtyFlags != 0) {
                dirtyFlags |= (hasCode ? 0x40L : 0x20L);
            }
            if (viewModel != null) {
                viewModelName2 = viewModel.getName();
            }
            if (!hasCode) {
                viewModelVisibility = 8;
            }
        }
        // Runs on a view model change or a full rebind. An activity change alone (0x8) leaves
        // these views as they are.
        if ((dirtyFlags & 0x14L) != 0) {
            this.warehouseView.setVisibility(viewModelVisibility);
            this.baseForm.getRoot().setVisibility(viewModelVisibility);
            baseForm.setFirstText(viewModelName2);
        }
        // Only on a full rebind: the pack list starts in its loading state, the button gets its
        // debounced listener, and the form label is read from resources.
        if ((dirtyFlags & 0x10L) != 0) {
            packList.setLoading(true);
            WidgetBindings.setDebouncedClickListener(this.floatingButton, this.clickListener);
            baseForm.setLabel(getRoot().getResources().getString(R.string.text_warehouse));
        }
        // The activity is passed as the form's selected item whenever it changes, and on a full
        // rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            baseForm.setSelectedItem(activity);
        }
        // The included bindings run after their values are set, so they apply those values in this
        // same pass.
        ViewDataBinding.executeBindingsOn(baseForm);
        ViewDataBinding.executeBindingsOn(packList);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags or either included binding's are set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseForm.hasPendingBindings()) {
            return true;
        }
        if (packList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Both included bindings are invalidated, so a full rebind covers them as well.
        baseForm.invalidateAll();
        packList.invalidateAll();
        requestRebind();
    }
}
