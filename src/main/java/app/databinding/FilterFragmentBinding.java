/*
 * Binds a filter layout that drives a FilterModel: an AAH_FilterView, a content RelativeLayout
 * with tabs, a ViewPager and a footer, plus two image buttons. Setting the model raises bit 0x1
 * and requests a rebind. A full rebind (bit 0x2) attaches debounced click listeners to the
 * buttons. Each listener is a PositionClickListener that reports a fixed position back to
 * onItemClick. That method then clears or applies filters on whatever model is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.base.BindingIds;
import app.base.ViewIds;
import app.databinding.listener.IndexedClickListener;
import app.databinding.listener.PositionClickListener;
import com.allattentionhere.fabulousfilter.AAH_FilterView;
import com.google.android.material.tabs.TabLayout;

import app.filters.edit.FilterModel;

public class FilterFragmentBinding extends FilterTabsBinding implements IndexedClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.content, 3);
        viewsWithIds.put(ViewIds.tabs, 4);
        viewsWithIds.put(ViewIds.viewpager, 5);
        viewsWithIds.put(ViewIds.footer, 6);
    }
    private final AAH_FilterView filterView;
    private final ImageButton firstButton;
    private final ImageButton secondButton;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public FilterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: indexes 3 to 6 come from the viewsWithIds ids, and slots 0 to 2 hold the
        // filter view and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FilterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // The filter view and the two buttons are kept private; only the views passed to super are
        // public.
        this.filterView = (AAH_FilterView) bindings[0];
        this.filterView.setTag(null);
        this.firstButton = (ImageButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (ImageButton) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // the numbers are the positions passed to onItemClick
        this.firstClickListener = new PositionClickListener(this, 2);
        // Both listeners are built before invalidateAll, so the scheduled full rebind has them
        // ready to attach.
        this.secondClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only the full-rebind bit, which is the bit
                // that triggers the listener setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
                if (BindingIds.filterModel == variableId) {
                    setFilterModel((FilterModel) variable);
                }
                else {
                    variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.filterModel);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // Position 1 calls clearAllFilters and position 2 calls applyFilters. Any other
        // position does nothing.
        switch (position) {
        case 1: {
            // Reading the field once into a local keeps the null check and the call on the same
            // reference, even if setFilterModel runs in between.
            FilterModel filterModel = this.filterModel;
            boolean immutableFilterModel0NonNull1 = (filterModel != null);
            if (immutableFilterModel0NonNull1) {
                filterModel.clearAllFilters();
            }
            break;
        }
        case 2: {
            FilterModel filterModel = this.filterModel;
            boolean immutableFilterModel0NonNull0 = (filterModel != null);
            if (immutableFilterModel0NonNull0) {
                filterModel.applyFilters();
            }
            break;
        }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind, which happens at construction and on
        // invalidateAll; a model change alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            // firstButton gets the position-1 listener, so it triggers clearAllFilters;
            // secondButton gets position 2, which triggers applyFilters.
            net.taldatix.core.view.base.widgets.WidgetBindings.setDebouncedClickListener(this.firstButton, this.secondClickListener);
            net.taldatix.core.view.base.widgets.WidgetBindings.setDebouncedClickListener(this.secondButton, this.firstClickListener);
        }
    }

    // bit 0x1: filterModel changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
